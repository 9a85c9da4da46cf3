/*
 * Click handler for the block button: it logs a tracking event, then asks the user manager to
 * toggle blocking for the profile bound to the view at click time.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.model.GATracking;

class BlockClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    BlockClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.application.getTracker().trackEvent(GATracking.CustomEvent.OTHERPROFILE_CLICK_BLOCK_OK);
        view.application.getUserManager().toggleBlock(view.profile);
    }
}
