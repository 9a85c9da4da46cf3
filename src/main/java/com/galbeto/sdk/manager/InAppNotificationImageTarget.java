/*
 * Takes the group's pending notification list out of PushMessageManager's map and posts one event
 * per notification, whether or not the image arrived.
 */
package com.galbeto.sdk.manager;

import android.graphics.Bitmap;

import com.galbeto.sdk.events.NotificationPostedEvent;
import com.galbeto.sdk.model.NotificationData;

import java.util.List;

/**
 * Publishes the in-app notifications waiting for one image once it has loaded or failed.
 */
class InAppNotificationImageTarget extends NotificationImageTarget {

    InAppNotificationImageTarget(PushMessageManager manager, String groupKey) {
        super(manager, groupKey);
    }

    /**
     * The bitmap is not passed on; the events carry only the notification data.
     */
    @Override
    protected void publish(Bitmap bitmap) {
        List<NotificationData> dataList;
        // Removing under the map's lock hands the list to exactly one caller, so a second publish
        // for the same key finds null and posts nothing twice.
        synchronized (manager.notificationsByGroup) {
            dataList = manager.notificationsByGroup.remove(groupKey);
        }
        if (dataList == null) {
            return;
        }
        for (NotificationData data : dataList) {
            manager.app.getEventBus().post(new NotificationPostedEvent(data));
        }
    }
}
