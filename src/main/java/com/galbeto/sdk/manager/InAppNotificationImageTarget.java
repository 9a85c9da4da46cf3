package com.galbeto.sdk.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.galbeto.sdk.events.NotificationPostedEvent;
import com.galbeto.sdk.model.NotificationData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Publishes the in-app notifications waiting for one image once it has loaded (without the image
 * when it fails).
 */
class InAppNotificationImageTarget implements Target {

    /** Picasso holds targets weakly: each is kept here until its image has come. */
    private static final Set<Target> LOADING = new HashSet<>();

    private final PushMessageManager manager;
    private final String groupKey;

    InAppNotificationImageTarget(PushMessageManager manager, String groupKey) {
        this.manager = manager;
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
        List<NotificationData> dataList;
        synchronized (manager.notificationsByGroup) {
            dataList = manager.notificationsByGroup.remove(groupKey);
        }
        if (dataList == null) {
            return;
        }
        for (NotificationData data : dataList) {
            data.setImage(bitmap);
            manager.app.getEventBus().post(new NotificationPostedEvent(data));
        }
    }
}
