/*
 * Sends the back action from the photo pager to the hosting activity, but only while the profile
 * view is marked shown.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import com.galbeto.sdk.ui.widget.AppSettings;

class PhotoPagerListener implements AppSettings {

    final ProfileViewBDU profileView;

    PhotoPagerListener(ProfileViewBDU profileView) {
        this.profileView = profileView;
    }

    @Override
    public void onBack() {
        if (profileView.shown) {
            profileView.activity.onBackPressed();
        }
    }
}
