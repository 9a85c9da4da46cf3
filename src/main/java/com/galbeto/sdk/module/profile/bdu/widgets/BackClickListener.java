/*
 * Click handler that turns a tap into a back press on the activity held by the given
 * ProfileViewBDU.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    BackClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.activity.onBackPressed();
    }
}
