/*
 * Holds the extra display fields of a fully built push next to the sender handling it inherits.
 * Setters fill subtitle, media, vibration, LED and tap buttons, and the getters are read when the
 * notification is built. On tap, UserRelatedPushMessage.handle finds or requests the sender's
 * profile and then calls handleTap or handleFallback here, which choose a screen from the action.
 */
package com.galbeto.sdk.gcm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A push the server built in full (mutable-content, or a rich test payload): shown at once under its
 * push id, with subtitle, media, LED, vibration and buttons. Its tap follows the main deep link.
 */
public class RichPushMessage extends UserRelatedPushMessage {
    /**
     * Prefixes the log line that handle writes for each tap.
     */
    private final String tag = "RichPushMessage";

    private String subtitle;
    private String mediaUrl;
    private String mediaType;
    /**
     * Kept as the given array reference; later changes to that array show through.
     */
    private long[] vibratePattern;
    private LightParams lightParams;
    /**
     * Buttons are kept in the order they were added. getTapActions returns this same list, so
     * changes made by a caller change the message.
     */
    private final ArrayList<PushTapAction> tapActions = new ArrayList<>();

    public RichPushMessage(int smallIconId, int bigIconId, String tickerText) {
        super(smallIconId, bigIconId, tickerText);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public long[] getVibratePattern() {
        return vibratePattern;
    }

    public void setVibratePattern(long[] vibratePattern) {
        this.vibratePattern = vibratePattern;
    }

    public LightParams getLightParams() {
        return lightParams;
    }

    public void setLightParams(LightParams lightParams) {
        this.lightParams = lightParams;
    }

    public void addTapAction(PushTapAction action) {
        tapActions.add(action);
    }

    public List<PushTapAction> getTapActions() {
        return tapActions;
    }

    /** Shown under its push id, so the id that cancels it. */
    @Override
    public String getNotificationId() {
        // Unlike the base id, which all pushes of one action share, distinct push ids give
        // distinct notifications. A null push id gives a null id.
        return getPushId();
    }

    @Override
    protected void handleTap() {
        // handle reaches this only with a non-null profile. A null action falls through to home.
        BasePushMessage.PushAction action = getAction();
        if (action == BasePushMessage.PushAction.ACTION_TYPE_MAIL) {
            app.getNavigationManager().showChat(profile);
        } else if (action == BasePushMessage.PushAction.ACTION_TYPE_WINK || action == BasePushMessage.PushAction.ACTION_TYPE_VIEW
                || action == BasePushMessage.PushAction.ACTION_TYPE_MATCHES) {
            app.getNavigationManager().showProfile(profile);
        } else {
            app.getNavigationManager().showHome();
        }
    }

    @Override
    protected void handleFallback() {
        // Runs when there is no sender or the profile request failed, so there is no partner whose
        // chat could open. Mail opens the mailbox instead.
        if (getAction() == BasePushMessage.PushAction.ACTION_TYPE_MAIL) {
            app.getNavigationManager().showMailbox();
        } else {
            app.getNavigationManager().showHome();
        }
    }

    @Override
    protected String getTag() {
        return tag;
    }

    /** LED colour (ARGB) and on/off times in ms. */
    public static class LightParams implements Serializable {
        private final int color;
        private final int onMs;
        private final int offMs;

        public LightParams(int color, int onMs, int offMs) {
            this.color = color;
            this.onMs = onMs;
            this.offMs = offMs;
        }

        public int getColor() {
            return color;
        }

        public int getOnMs() {
            return onMs;
        }

        public int getOffMs() {
            return offMs;
        }
    }
}
