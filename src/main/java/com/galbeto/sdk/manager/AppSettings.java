/*
 * Keeps the review popup's two counters and three flags in the private "app_settings" preferences
 * file. Each read falls back to 0 or false when the key was never written. Writes use apply(), so
 * the in-memory values change at once and reach disk later.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.galbeto.sdk.DatingApplication;

/**
 * The review popup's counters and flags, kept in SharedPreferences.
 */
public class AppSettings {

    private static final String FIRST_PROMPT_COUNTER = "review_first_prompt_counter";
    private static final String REMINDER_COUNTER = "review_reminder_counter";
    private static final String REVIEW_DISABLED = "review_disabled";
    private static final String RATED = "review_rated";
    private static final String REVIEW_PENDING = "review_pending";

    private final SharedPreferences prefs;

    public AppSettings(DatingApplication app) {
        prefs = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public int getFirstPromptCounter() {
        return prefs.getInt(FIRST_PROMPT_COUNTER, 0);
    }

    public int getReminderCounter() {
        return prefs.getInt(REMINDER_COUNTER, 0);
    }

    /** One more review request: both counters count up. */
    public void incrementReviewCounter() {
        // Both counters are read and then written back one higher in a single edit; 3 and 5 become
        // 4 and 6.
        prefs.edit().putInt(FIRST_PROMPT_COUNTER, getFirstPromptCounter() + 1)
                .putInt(REMINDER_COUNTER, getReminderCounter() + 1).apply();
    }

    public boolean isReviewDisabled() {
        return prefs.getBoolean(REVIEW_DISABLED, false);
    }

    public void setReviewDisabled(boolean disabled) {
        prefs.edit().putBoolean(REVIEW_DISABLED, disabled).apply();
    }

    public boolean hasRated() {
        return prefs.getBoolean(RATED, false);
    }

    public void setRated(boolean rated) {
        prefs.edit().putBoolean(RATED, rated).apply();
    }

    /**
     * This class only writes the pending flag; it has no reader for it.
     */
    public void setReviewPending(boolean pending) {
        prefs.edit().putBoolean(REVIEW_PENDING, pending).apply();
    }
}
