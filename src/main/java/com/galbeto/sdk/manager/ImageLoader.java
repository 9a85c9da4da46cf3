/*
 * Builds one Picasso instance with an extra request handler, so both getPicasso() and loadBitmap()
 * go through the same handlers.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.f.picasso.VideoThumbnailRequestHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * The app's Picasso; it also loads thumbnails of "video:" URIs.
 */
public class ImageLoader {

    private final Picasso picasso;

    public ImageLoader(DatingApplication app) {
        picasso = new Picasso.Builder(app).addRequestHandler(new VideoThumbnailRequestHandler()).build();
    }

    public Picasso getPicasso() {
        return picasso;
    }

    /**
     * Picasso keeps only a weak reference to the target, so the caller must hold it until the load
     * ends, as NotificationImageTarget does.
     */
    public void loadBitmap(String url, Target target) {
        picasso.load(url).into(target);
    }
}
