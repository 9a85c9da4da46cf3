/*
 * Grid cell for a matched user: bindMatch stores the user and shows either a progress state or the
 * profile. A click marks the match read and opens its profile, so bindMatch must run first or user
 * is null.
 */
package com.galbeto.sdk.ui.widget.matches;

import android.content.Context;

import com.galbeto.sdk.ui.widget.UserGridItem;

import tn.network.core.models.data.MatchesUser;
import tn.network.core.models.data.profile.Profile;

public class MatchesGridItem extends UserGridItem {

    private MatchesUser user;

    public MatchesGridItem(Context context) {
        super(context);
    }

    public void bindMatch(MatchesUser matchesUser) {
        user = matchesUser;

        Profile profile = matchesUser.getProfile();
        if (profile == null || !profile.isInited()) {
            photoSection.showProgress();
        } else {
            setProfile(profile);
        }
    }

    @Override
    protected void onItemClicked() {
        // The read state is updated twice: once through the matches manager and once on the held
        // object.
        application.getMatchesManager().markAsRead(user);
        user.setUnread(false);
        application.getNavigationManager().showProfile(user.getProfile());
    }
}
