/*
 * Callbacks SearchPresenter drives: profile list, loading indicator, error display and current
 * search data.
 */
package com.galbeto.sdk.e.e.search;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

public interface SearchView {

    public void showProfiles(List<Profile> profiles);
    public void showLoading();
    public void hideLoading();
    public void showError();
    public void showSearchData();

}
