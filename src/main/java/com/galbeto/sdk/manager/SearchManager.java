package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.SearchClearedEvent;
import com.galbeto.sdk.events.SearchCompleteEvent;
import com.galbeto.sdk.events.SearchErrorEvent;
import com.galbeto.sdk.events.SearchResultsEvent;
import com.galbeto.sdk.model.SearchData;
import com.galbeto.sdk.model.payment.PaymentZone;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.SearchAction;

/**
 * Runs searches at the server and keeps the last results, the search payment banner (the SEARCH
 * payment variant) and whether a new payment request was sent from the search. Answers go out as SearchResultsEvent + SearchCompleteEvent, or
 * SearchErrorEvent.
 */
public class SearchManager {

    private final DatingApplication app;
    private SearchData searchData;
    private List<Profile> profiles = new ArrayList<>();
    private PaymentVariantData banner;
    private boolean newRequestSent;
    private boolean hideCriteria;

    public SearchManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().registerServerAction(this, SearchAction.class);
    }

    /** A search with new criteria: the shown results are cleared first. */
    public void search(SearchData searchData) {
        this.searchData = searchData;
        // Its results close the criteria panel when the search was started from it.
        hideCriteria = app.getSearchCriteriaManager().takeShownSinceSearch();
        profiles = new ArrayList<>();
        banner = getSearchPaymentVariant();
        app.getEventBus().post(new SearchClearedEvent());
        send();
    }

    /** The last search again, with the same criteria. */
    public void refresh() {
        hideCriteria = false;
        send();
    }

    private void send() {
        app.getNetworkManager().search(searchData.getAgeFrom(), searchData.getAgeTo(), null);
    }

    public void onServerAction(SearchAction action) {
        if (action.isSuccess()) {
            profiles = new ArrayList<>(action.getResponse().getData());
            banner = getSearchPaymentVariant();
            app.getEventBus().post(new SearchResultsEvent());
            app.getEventBus().post(new SearchCompleteEvent());
        } else {
            app.getEventBus().post(new SearchErrorEvent());
        }
    }

    /** The payment manager asks for its variants when first used, so before the first results. */
    private PaymentVariantData getSearchPaymentVariant() {
        return app.getPaymentManager().getPaymentVariant(PaymentZone.SEARCH);
    }

    public boolean shouldHideCriteria() {
        return hideCriteria;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<Profile> profiles) {
        this.profiles = new ArrayList<>(profiles);
    }

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    public PaymentVariantData getBanner() {
        return banner;
    }

    public void setBanner(PaymentVariantData banner) {
        this.banner = banner;
    }

    public boolean isNewRequestSent() {
        return newRequestSent;
    }

    public void setNewRequestSent(boolean newRequestSent) {
        this.newRequestSent = newRequestSent;
    }

    /** The flag as saved with the screen's state. */
    public void restoreNewRequestSent(boolean newRequestSent) {
        this.newRequestSent = newRequestSent;
    }
}
