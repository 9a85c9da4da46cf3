/*
 * Click handler on the name label: it calls profileRefresher.refresh() and then showFullProfile();
 * profileRefresher must be set first.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    RetryClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.profileRefresher.refresh();
        view.showFullProfile();
    }
}
