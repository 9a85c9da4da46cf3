package com.galbeto.sdk.model;

/**
 * An in-app notification made from a push while the app is in front: id (the push action's
 * ordinal), type, texts, sender and push id.
 */
public class NotificationData {

    /** Kinds of in-app notification, by push action value. */
    public enum NotificationType {
        MAIL("mail"),
        WINK("wink"),
        VISITOR("view"),
        MATCH("matches"),
        ACTIVITY("activity"),
        UPLOAD("upload"),
        OTHER(null);

        private final String pushAction;

        NotificationType(String pushAction) {
            this.pushAction = pushAction;
        }

        /** The type for a push action value; OTHER for pay, play and default. */
        public static NotificationType getTypeByAction(String action) {
            for (NotificationType type : values()) {
                if (type.pushAction != null && type.pushAction.equals(action)) {
                    return type;
                }
            }
            return OTHER;
        }
    }

    private final int id;
    private final NotificationType type;
    private final String ticker;
    private final String tickerText;
    private String senderId;
    private String pushId;

    public NotificationData(int id, NotificationType type, String ticker, String tickerText) {
        this.id = id;
        this.type = type;
        this.ticker = ticker;
        this.tickerText = tickerText;
    }

    public int getId() {
        return id;
    }

    public NotificationType getType() {
        return type;
    }

    public String getTicker() {
        return ticker;
    }

    public String getTickerText() {
        return tickerText;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
