/*
 * Holds one push's display data: the icons and ticker are fixed when it is built, and the other
 * fields are filled in afterwards by setters. The title falls back to the ticker, and the
 * notification id comes from the action. PushAction turns the push's action string into a constant
 * and uses ACTION_TYPE_MATCHES when the string matches no constant.
 */
package com.galbeto.sdk.gcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * One received push: its icons, texts, sender and action. It travels in the notification's intent
 * ("data" extra) and handles the tap when MainActivity receives that intent.
 */
public abstract class BasePushMessage implements Serializable {

    private final int smallIcon;
    private final int largeIcon;
    private final String ticker;

    private String pushId;
    private String senderId;
    private String title;
    private String text;
    private String imageUrl;
    /**
     * Stays null until setAction is called, and getNotificationId returns null while it is.
     */
    private PushAction action;

    public BasePushMessage(int smallIconId, int bigIconId, String tickerText) {
        smallIcon = smallIconId;
        largeIcon = bigIconId;
        ticker = tickerText;
    }

    /** Runs the tap on the notification. */
    public abstract void handle(Context context, Intent intent);

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public String getTicker() {
        return ticker;
    }

    /** The push's own title, or the ticker wording when the push has none. */
    public String getTitle() {
        // TextUtils.isEmpty treats both null and "" as missing, so a title of "" also shows the
        // ticker.
        return TextUtils.isEmpty(title) ? ticker : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PushAction getAction() {
        return action;
    }

    public void setAction(PushAction action) {
        this.action = action;
    }

    /** The id the system notification is shown under: the action's ordinal. */
    public String getNotificationId() {
        // Pushes with the same action share one id. For example, ACTION_TYPE_MAIL, the second
        // constant, gives "1", so a new mail notification replaces the one already shown under
        // that id.
        return action == null ? null : String.valueOf(action.ordinal());
    }

    public enum PushAction {
        ACTION_TYPE_WINK("wink"),
        ACTION_TYPE_MAIL("mail"),
        ACTION_TYPE_VIEW("view"),
        ACTION_TYPE_MATCHES("matches"),
        ACTION_TYPE_PAY("pay"),
        ACTION_TYPE_PLAY("play"),
        ACTION_TYPE_ACTIVITY("activity"),
        ACTION_TYPE_UPLOAD("upload"),
        ACTION_TYPE_DEFAULT("default");

        /**
         * The string the push carries for this action, which fromValue compares against.
         */
        private String value;

        public String getValue() {
            return value;
        }

        private PushAction(String value) {
            this.value = value;
        }

        /**
         * Calls equals on each constant's value, so a null argument matches nothing; because the
         * strings are distinct, at most one constant can match.
         */
        public static PushAction fromValue(String value) {
            PushAction pushAction = null;
            for (PushAction action : values()) {
                if (action.value.equals(value)) {
                    pushAction = action;
                }
            }
            // An unknown or null value becomes ACTION_TYPE_MATCHES. For example, "pay" gives
            // ACTION_TYPE_PAY, while "foo" gives ACTION_TYPE_MATCHES.
            return pushAction == null ? ACTION_TYPE_MATCHES : pushAction;
        }
    }
}
