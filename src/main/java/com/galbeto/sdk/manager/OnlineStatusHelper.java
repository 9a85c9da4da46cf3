package com.galbeto.sdk.manager;

import com.galbeto.sdk.R;

import tn.network.core.models.data.profile.Profile;

/**
 * Picks the online status icon of a profile.
 */
public class OnlineStatusHelper {

    public int getStatusIcon(Profile profile) {
        return profile.isOnline() ? R.drawable.ic_status_online : R.drawable.ic_status_offline;
    }
}
