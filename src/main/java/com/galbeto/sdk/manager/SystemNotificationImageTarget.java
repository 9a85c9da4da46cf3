package com.galbeto.sdk.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.galbeto.sdk.ColorRes;
import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.gcm.BasePushMessage;
import com.galbeto.sdk.gcm.RichPushMessage;
import com.galbeto.sdk.gcm.ShowMailPushMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the system notifications waiting for one image once it has loaded (without the image when
 * it fails): a rich push under its push id with the picture, a plain one under its action's ordinal
 * with the LED (and mail sound) as showNotification gives it.
 */
class SystemNotificationImageTarget implements Target {

    /** Picasso holds targets weakly: each is kept here until its image has come. */
    private static final Set<Target> LOADING = new HashSet<>();

    private final PushMessageManager manager;
    private final BasePushMessage pushMessage;
    private final String groupKey;

    SystemNotificationImageTarget(PushMessageManager manager, BasePushMessage pushMessage, String groupKey) {
        this.manager = manager;
        this.pushMessage = pushMessage;
        this.groupKey = groupKey;
        LOADING.add(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        publish(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        publish(null);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    private void publish(Bitmap bitmap) {
        LOADING.remove(this);
        List<NotificationCompat.Builder> builders;
        synchronized (manager.buildersByGroup) {
            builders = manager.buildersByGroup.remove(groupKey);
        }
        if (builders == null) {
            return;
        }
        Context app = manager.app;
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
                builder.setLights(app.getResources().getColor(ColorRes.Notification_LED),
                        app.getResources().getInteger(IntegerRes.Notification_LED_OnMS),
                        app.getResources().getInteger(IntegerRes.Notification_LED_OffMS));
                if (pushMessage instanceof ShowMailPushMessage) {
                    builder.setDefaults(Notification.DEFAULT_VIBRATE);
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                }
                NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(pushMessage.getAction().ordinal(), builder.build());
            }
        }
    }
}
