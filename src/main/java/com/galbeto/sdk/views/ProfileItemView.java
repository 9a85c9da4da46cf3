package com.galbeto.sdk.views;

import tn.network.core.models.data.profile.Profile;

/**
 * A view that shows one profile (list rows, grid cells, the profile card).
 */
public interface ProfileItemView {

    void bindProfile(Profile profile);
}
