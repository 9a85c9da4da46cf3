/*
 * Drives the search screen. It restores saved search data, profiles, banner and request flag into
 * SearchManager. It starts a search when it holds no profiles and the user is logged in. It moves
 * results from SearchManager to the SearchView as bus events arrive. Calls fit the lifecycle
 * order: onRestore before onStart, so restored profiles are shown without a new search, and events
 * arrive only between onStart and onStop. The profiles list is state shared by the restore path,
 * the result events and saveState.
 */
package com.galbeto.sdk.e.e.search;

import android.os.Bundle;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.SearchCompleteEvent;
import com.galbeto.sdk.events.SearchResultsEvent;
import com.galbeto.sdk.events.ProfileChangedEvent;
import com.galbeto.sdk.events.SearchClearedEvent;
import com.galbeto.sdk.events.SearchErrorEvent;
import com.galbeto.sdk.manager.SearchManager;
import com.galbeto.sdk.model.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.RequestRmBannerAction;

public class SearchPresenter {

    private DatingApplication app;
    private SearchView view;
    private SearchManager searchManager;
    protected SearchData searchData;

    /**
     * Bundle keys; saveState and restoreState must use the same strings for values to survive.
     */
    private final String searchDataKey = "search_data";
    private final String itemsKey = "items";
    private final String bannerKey = "banner";
    private final String newRequestSentKey = "new_request_sent";

    
    /**
     * Last shown profiles; when non-empty, onStart shows them and starts no search.
     */
    private List<Profile> profiles = new ArrayList<>();

    public SearchPresenter(SearchView view, DatingApplication app) {
        this.view = view;
        this.app = app;
        this.searchManager = app.getSearchManager();
    }

    public void onRestore(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
    }

    public void onStart() {
        app.getEventBus().register(this);
        app.getNetworkManager().register(this);
        if (!profiles.isEmpty()) {
            view.showProfiles(profiles);
        } else {
            loadSearchDataIfNeeded();
        }
    }

    /**
     * Each saved entry is also pushed into preferences and SearchManager, so the preferences read
     * in loadSearchDataIfNeeded later returns the restored search data.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(searchDataKey)) {
                searchData = savedInstanceState.getParcelable(searchDataKey);
                app.getPreferences().setSearchData(searchData);
                searchManager.setSearchData(searchData);
            }
            if (savedInstanceState.containsKey(itemsKey)) {
                // Restored profiles are cached in UserManager one by one and handed to
                // SearchManager, so lookups by id and later getProfiles calls see them.
                profiles = savedInstanceState.getParcelableArrayList(itemsKey);

                cacheProfiles(profiles);
                searchManager.setProfiles(profiles);
            }
            if (savedInstanceState.containsKey(newRequestSentKey)) {
                boolean newRequestSent = savedInstanceState.getBoolean(newRequestSentKey);
                searchManager.restoreNewRequestSent(newRequestSent);
            }
            if (savedInstanceState.containsKey(bannerKey)) {
                PaymentVariantData savedBanner = savedInstanceState.getParcelable(bannerKey);
                app.getSearchManager().setBanner(savedBanner);
            }
        }
    }

    private void cacheProfiles(List<Profile> profiles) {
        for (Profile profile : profiles) {
            app.getUserManager().cacheProfile(profile);
        }
    }

    private void loadSearchDataIfNeeded() {
        // Does nothing while profiles are held or the user is logged out, so no search is started
        // in those cases.
        if (profiles.isEmpty() && app.getNetworkManager().isLoggedIn()) {
            searchData = app.getPreferences().getSearchData();

            view.showSearchData();

            applySearchData();
        }
    }

    /**
     * A profile change starts a search only while no profiles are held.
     */
    public void onEvent(ProfileChangedEvent event) {
        loadSearchDataIfNeeded();
    }

    public void onStop() {
        app.getNetworkManager().unregister(this);
        app.getEventBus().unregister(this);
    }

    public void saveState(Bundle outState) {
        if (searchData != null) {
            outState.putParcelable(searchDataKey, searchData);
        }

        // Keeps at most the first 48 profiles. The result is copied into an
        // ArrayList because putParcelableArrayList takes that type.
        outState.putParcelableArrayList(itemsKey,
                profiles.size() > 48 ? new ArrayList<>(profiles.subList(0, 48)) : new ArrayList<>(profiles));

        PaymentVariantData banner = app.getSearchManager().getBanner();

        if (banner != null) {
            outState.putParcelable(bannerKey, banner);
        }

        outState.putBoolean(newRequestSentKey, searchManager.isNewRequestSent());
    }

    /**
     * Replaces the criteria and searches at once; unlike restoreState, it does not write the
     * criteria to preferences.
     */
    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;

        view.showSearchData();

        applySearchData();
    }

    private void applySearchData() {
        searchManager.search(searchData);
    }

    /**
     * Replaces the profiles field with SearchManager's current list, so a later saveState stores
     * this list; the loading indicator is hidden only on SearchCompleteEvent.
     */
    public void onEvent(SearchResultsEvent event) {
        view.showLoading();
        profiles = loadProfiles();
        view.showProfiles(profiles);
    }

    private List<Profile> loadProfiles() {
        return searchManager.getProfiles();
    }

    /**
     * Acts only after a new request was sent: a banner with actions just clears the flag,
     * otherwise the search is refreshed and the flag is left to SearchManager.
     */
    public void checkBanner() {
        if (searchManager.isNewRequestSent()) {
            PaymentVariantData banner = searchManager.getBanner();
            if (banner != null && banner.hasActions()) {
                searchManager.setNewRequestSent(false);
            } else {
                refreshSearch();
            }
        }
    }

    private void refreshSearch() {
        view.showSearchData();
        searchManager.refresh();
    }

    public void onEvent(SearchCompleteEvent event) {
        view.hideLoading();
    }

    public void onEvent(SearchErrorEvent event) {
        view.showError();
    }

    /**
     * Shows an empty list but keeps the profiles field, so onStart and saveState still use the
     * previous profiles.
     */
    public void onEvent(SearchClearedEvent event) {
        view.showProfiles(Collections.<Profile>emptyList());
    }

    private void onServerAction(RequestRmBannerAction action) {
        view.showError();
    }

}
