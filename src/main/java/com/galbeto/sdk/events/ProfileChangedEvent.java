package com.galbeto.sdk.events;

import tn.network.core.models.data.profile.Profile;

/**
 * Posted when the signed-in account is set or replaced.
 */
public class ProfileChangedEvent {

    private final Profile profile;

    public ProfileChangedEvent(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }
}
