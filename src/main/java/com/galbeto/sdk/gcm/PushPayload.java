/*
 * Gson model of a push message: texts, image, channel, deep link and user id, a primary action
 * with a list of further actions, a vibration pattern and LED settings, exposed only through
 * getters.
 */
package com.galbeto.sdk.gcm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushPayload {

    /**
     * Maps the JSON key "rich"; the other fields carry no annotation and follow the naming policy
     * of the Gson instance used.
     */
    @SerializedName("rich")
    private boolean rich;

    private String pushId;
    private String type;
    private String title;
    private String subtitle;
    private String body;
    private String ticker;
    private String imageUrl;
    private String channel;

    private PushAction primaryAction;
    private List<PushAction> actions;

    private String deepLink;
    private String userId;

    /**
     * A key missing from the JSON leaves its field at the Java default, so this reads null and
     * rich reads false.
     */
    private long[] vibrationPattern;
    private PushLed led;

    public String getTitle() {
        return title;
    }

    public String getPushId() {
        return pushId;
    }

    public String getType() {
        return type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getTicker() {
        return ticker;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isRich() {
        return rich;
    }

    /**
     * Returns the stored array itself, so changes made by the caller alter this payload.
     */
    public long[] getVibrationPattern() {
        return vibrationPattern;
    }

    public PushLed getLed() {
        return led;
    }

    public List<PushAction> getActions() {
        return actions;
    }

    public PushAction getPrimaryAction() {
        return primaryAction;
    }
}
