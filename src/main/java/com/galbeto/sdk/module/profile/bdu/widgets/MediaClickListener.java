/*
 * Opens the media viewer for a tapped media item; the profile comes from LikeOrNotManager's
 * current user, resolved through the user manager, not from the profile view.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.manager.LikeOrNotManager;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.Media;
import tn.network.core.models.data.profile.Profile;

class MediaClickListener implements View.OnClickListener {

    final ProfileViewBDU profileView;

    MediaClickListener(ProfileViewBDU profileView) {
        this.profileView = profileView;
    }

    @Override
    public void onClick(View view) {
        LikeOrNotUser user = LikeOrNotManager.getInstance((DatingApplication) profileView.getContext().getApplicationContext()).getCurrentUser();
        Profile userProfile = ((DatingApplication) profileView.getContext().getApplicationContext()).getUserManager().getProfile(user);
        // The viewer opens only when that profile has videos or photos; the clicked view's tag
        // must be a Media, whose id picks the first item shown.
        if (userProfile.hasVideos() || userProfile.hasPhotos()) {
            ((DatingApplication) profileView.getContext().getApplicationContext()).getMediaManager().showMedia(userProfile, ((Media) view.getTag()).getId());
        }
    }
}
