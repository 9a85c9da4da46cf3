package com.galbeto.sdk.events;

import com.galbeto.sdk.model.NotificationData;

/**
 * Posted when a push arrives while the app is in front: the in-app notification to show.
 */
public class NotificationPostedEvent {

    private final NotificationData notificationData;

    public NotificationPostedEvent(NotificationData notificationData) {
        this.notificationData = notificationData;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }
}
