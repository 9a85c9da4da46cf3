package com.galbeto.sdk.events;

import com.galbeto.sdk.model.NotificationData;

/**
 * Posted when an in-app notification is tapped; the push manager tracks the click.
 */
public class PushNotificationEvent {

    private final NotificationData notificationData;

    public PushNotificationEvent(NotificationData notificationData) {
        this.notificationData = notificationData;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }
}
