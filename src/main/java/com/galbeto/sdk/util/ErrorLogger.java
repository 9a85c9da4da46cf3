package com.galbeto.sdk.util;

import android.content.Context;
import android.util.Log;

/**
 * The app's log: debug lines, logged failures and reported ones (failures worth the developers'
 * attention; there is no crash-report service, so they go to the error log under "ErrorLogger").
 */
public final class ErrorLogger {

    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(Exception e) {
        Log.w(TAG, e.getMessage(), e);
    }

    public static void reportException(Context context, Exception e) {
        Log.e(TAG, "Reported from " + context.getPackageName() + ": " + e.getMessage(), e);
    }
}
