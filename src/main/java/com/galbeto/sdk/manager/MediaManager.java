package com.galbeto.sdk.manager;

import android.content.Intent;
import android.net.Uri;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.UploadMediaAction;

/**
 * Shows a profile's media in the device's viewer and uploads media to the own profile.
 */
public class MediaManager {

    private final DatingApplication app;

    public MediaManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().register(this);
    }

    public void showMedia(Profile profile, String mediaId) {
        for (Media media : profile.getMedia()) {
            if (media.getId().equals(mediaId)) {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse(media.getUrl()), media.isVideo() ? "video/*" : "image/*")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            }
        }
    }

    /** uri: the picked file; the answer is UploadMediaAction. */
    public void upload(String uri, boolean video) {
        app.getNetworkManager().uploadMedia(uri, video);
    }

    /** An uploaded media joins the signed-in account's profile. */
    public void onServerAction(UploadMediaAction action) {
        if (action.isSuccess()) {
            app.getUserManager().getCurrentUser().getMedia().add(action.getResponse().getData());
        }
    }
}
