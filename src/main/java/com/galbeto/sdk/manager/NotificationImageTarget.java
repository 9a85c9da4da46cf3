package com.galbeto.sdk.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

/**
 * The image load of the notifications grouped under one image URL: publishes them once the image
 * has loaded, or without it when it fails.
 */
abstract class NotificationImageTarget implements Target {

    /** Picasso holds targets weakly: each is kept here until its image has come. */
    private static final Set<Target> LOADING = new HashSet<>();

    protected final PushMessageManager manager;
    protected final String groupKey;

    NotificationImageTarget(PushMessageManager manager, String groupKey) {
        this.manager = manager;
        this.groupKey = groupKey;
        LOADING.add(this);
    }

    /** bitmap: null when the image could not be loaded. */
    protected abstract void publish(Bitmap bitmap);

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        LOADING.remove(this);
        publish(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        LOADING.remove(this);
        publish(null);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
