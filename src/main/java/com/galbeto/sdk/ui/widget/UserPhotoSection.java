package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.profile.Profile;

/**
 * The main photo of a profile: its first photo, or its first video when set to videos.
 */
public class UserPhotoSection extends ProgressImageSwitcher {

    private boolean video;

    public UserPhotoSection(Context context) {
        super(context);
    }

    public UserPhotoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowVideo(boolean video) {
        this.video = video;
    }

    /** A profile without such media leaves the section empty. */
    public void bindProfile(Profile profile) {
        for (Media media : profile.getMedia()) {
            if (media.isVideo() == video) {
                loadMedia(media);
                return;
            }
        }
        getApplication().getImageLoader().getPicasso().cancelRequest(photo);
        photo.setImageDrawable(null);
        hideProgress();
    }
}
