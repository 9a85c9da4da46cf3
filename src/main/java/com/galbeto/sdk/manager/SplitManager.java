package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.SplitType;
import tn.network.core.models.data.profile.Profile;

/**
 * The A/B splits the signed-in account is in, as the server sent them with the account.
 */
public class SplitManager {

    private final DatingApplication app;

    public SplitManager(DatingApplication app) {
        this.app = app;
    }

    /** False while nobody is signed in. */
    public boolean isSplitActive(SplitType splitType) {
        Profile user = app.getUserManager().getCurrentUser();
        return user != null && user.getSplits().contains(splitType.name());
    }
}
