/*
 * Wraps one private SharedPreferences file. Each getter reads its key with a default of 0, false
 * or null, and each setter writes one key through edit().apply(). apply() updates the in-memory
 * values at once and writes to disk in the background. Search criteria are kept as a single Gson
 * JSON string.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.SearchData;
import com.google.gson.Gson;

/**
 * The app's stored flags and counters (SharedPreferences "dating_prefs").
 */
public class Preferences {

    private static final String LOGIN_COUNT = "login_count";
    private static final String PROFILE_VIEW_COUNT = "profile_view_count";
    private static final String DEACTIVATE_MESSAGE_PENDING = "deactivate_message_pending";
    private static final String RESEND_EMAIL_PENDING = "resend_email_pending";
    private static final String SHOW_PAYMENT = "show_payment";
    private static final String QUIZ_SHOWN = "quiz_shown";
    private static final String UPLOAD_PHOTO_SHOWN = "upload_photo_shown";
    private static final String UPLOAD_PHOTO_DECLINED = "upload_photo_declined";
    private static final String SEARCH_DATA = "search_data";

    /**
     * Opened once in the constructor; every accessor reads and writes through this instance.
     */
    private final SharedPreferences prefs;

    public Preferences(DatingApplication app) {
        prefs = app.getSharedPreferences("dating_prefs", Context.MODE_PRIVATE);
    }

    public int getLoginCount() {
        return prefs.getInt(LOGIN_COUNT, 0);
    }

    public void incrementLoginCount() {
        // Read, then write: from 0 the first call stores 1, and apply() makes that 1 visible to
        // the next getLoginCount() at once.
        prefs.edit().putInt(LOGIN_COUNT, getLoginCount() + 1).apply();
    }

    public int getProfileViewCount() {
        return prefs.getInt(PROFILE_VIEW_COUNT, 0);
    }

    public void incrementProfileViewCount() {
        // Each profile screen opened through FragmentMediator.openProfile adds one here.
        prefs.edit().putInt(PROFILE_VIEW_COUNT, getProfileViewCount() + 1).apply();
    }

    public boolean isDeactivateMessagePending() {
        return prefs.getBoolean(DEACTIVATE_MESSAGE_PENDING, false);
    }

    public void setDeactivateMessagePending(boolean pending) {
        prefs.edit().putBoolean(DEACTIVATE_MESSAGE_PENDING, pending).apply();
    }

    public void setResendEmailPending(boolean pending) {
        prefs.edit().putBoolean(RESEND_EMAIL_PENDING, pending).apply();
    }

    public boolean shouldShowPayment() {
        // False until setShowPayment(true) has been stored.
        return prefs.getBoolean(SHOW_PAYMENT, false);
    }

    public void setShowPayment(boolean show) {
        prefs.edit().putBoolean(SHOW_PAYMENT, show).apply();
    }

    public boolean isQuizShown() {
        return prefs.getBoolean(QUIZ_SHOWN, false);
    }

    public void setQuizShown(boolean shown) {
        prefs.edit().putBoolean(QUIZ_SHOWN, shown).apply();
    }

    public boolean isUploadPhotoShown() {
        return prefs.getBoolean(UPLOAD_PHOTO_SHOWN, false);
    }

    public void setUploadPhotoShown(boolean shown) {
        prefs.edit().putBoolean(UPLOAD_PHOTO_SHOWN, shown).apply();
    }

    public boolean isUploadPhotoDeclined() {
        return prefs.getBoolean(UPLOAD_PHOTO_DECLINED, false);
    }

    public void setUploadPhotoDeclined(boolean declined) {
        prefs.edit().putBoolean(UPLOAD_PHOTO_DECLINED, declined).apply();
    }

    /** The saved search criteria, or new default criteria when none were saved. */
    public SearchData getSearchData() {
        String json = prefs.getString(SEARCH_DATA, null);
        // With nothing saved, returns a fresh SearchData rather than null. Each call builds a new
        // object, so changing it changes nothing stored until setSearchData().
        return json == null ? new SearchData() : new Gson().fromJson(json, SearchData.class);
    }

    public void setSearchData(SearchData searchData) {
        // Stores the whole object as one JSON string, replacing any earlier criteria.
        prefs.edit().putString(SEARCH_DATA, new Gson().toJson(searchData)).apply();
    }
}
