package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.profile.Profile;

/**
 * Opens the profile whose header photo was tapped (the header passes itself and its profile).
 */
class HeaderPhotoClickListener implements View.OnClickListener {

    final Profile profile;
    final DatingApplication application;

    HeaderPhotoClickListener(ProfileHeaderBDU header, Profile profile, DatingApplication application) {
        this.profile = profile;
        this.application = application;
    }

    @Override
    public void onClick(View v) {
        application.getNavigationManager().showProfile(profile);
    }
}
