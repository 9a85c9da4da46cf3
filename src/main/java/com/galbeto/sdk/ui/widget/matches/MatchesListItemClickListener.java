package com.galbeto.sdk.ui.widget.matches;

import android.view.View;

/**
 * Marks the row's match read and opens its profile (fetched by the profile screen if not loaded).
 */
class MatchesListItemClickListener implements View.OnClickListener {

    final MatchesListItem item;

    MatchesListItemClickListener(MatchesListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.markReadAndOpen();
        item.application.getNavigationManager().showProfile(item.user.getUserId());
    }
}
