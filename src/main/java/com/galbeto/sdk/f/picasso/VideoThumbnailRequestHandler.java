/*
 * Picasso request handler for URIs with the "video" scheme. It strips that prefix and returns a
 * mini thumbnail of the video at the remaining path, reported as loaded from disk.
 */
package com.galbeto.sdk.f.picasso;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

public class VideoThumbnailRequestHandler extends RequestHandler {

    private String scheme = "video";

    @Override public boolean canHandleRequest(Request data) {
        return scheme.equals(data.uri.getScheme());
    }

    @Override public Result load(Request request, int networkPolicy) {
        String uriString = request.uri.toString().replace(scheme + ":","");
        Uri uri = Uri.parse(uriString);
        String path = uri.getPath();
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        return new Result(thumbnail, Picasso.LoadedFrom.DISK);
    }

    public String getScheme() {
        return scheme;
    }
}
