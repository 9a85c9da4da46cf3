package com.galbeto.sdk.manager;

import android.util.Log;

import com.galbeto.sdk.model.GATracking;

/**
 * Records analytics events and page views in the log (no analytics library).
 */
public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    public void trackEvent(GATracking.CustomEvent event) {
        Log.i(TAG, "event " + event.name());
    }

    public void trackPage(GATracking.Pages page) {
        Log.i(TAG, "page " + page.name());
    }
}
