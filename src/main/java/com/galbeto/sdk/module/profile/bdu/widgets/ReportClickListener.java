/*
 * Click handler for the report button: it logs a tracking event, then passes the profile bound to
 * the view at click time to the user manager's reportUser.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.model.GATracking;

class ReportClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    ReportClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.application.getTracker().trackEvent(GATracking.CustomEvent.OTHERPROFILE_CLICK_REPORT_OK);
        view.application.getUserManager().reportUser(view.profile);
    }
}
