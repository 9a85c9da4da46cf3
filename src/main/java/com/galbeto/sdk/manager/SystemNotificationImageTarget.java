package com.galbeto.sdk.manager;

import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import com.galbeto.sdk.gcm.BasePushMessage;
import com.galbeto.sdk.gcm.RichPushMessage;

import java.util.List;

/**
 * Shows the system notifications waiting for one image once it has loaded (without the image when
 * it fails): a rich push under its push id with the picture, a plain one through the push
 * manager's notifyWithLed.
 */
class SystemNotificationImageTarget extends NotificationImageTarget {

    private final BasePushMessage pushMessage;

    SystemNotificationImageTarget(PushMessageManager manager, BasePushMessage pushMessage, String groupKey) {
        super(manager, groupKey);
        this.pushMessage = pushMessage;
    }

    @Override
    protected void publish(Bitmap bitmap) {
        List<NotificationCompat.Builder> builders;
        synchronized (manager.buildersByGroup) {
            builders = manager.buildersByGroup.remove(groupKey);
        }
        if (builders == null) {
            return;
        }
        for (NotificationCompat.Builder builder : builders) {
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
            if (pushMessage instanceof RichPushMessage) {
                if (bitmap != null) {
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                }
                manager.notifyWithId(pushMessage, builder.build());
            } else {
                manager.notifyWithLed(pushMessage, builder.build());
            }
        }
    }
}
