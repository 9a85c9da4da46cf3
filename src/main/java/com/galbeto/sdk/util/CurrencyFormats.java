package com.galbeto.sdk.util;

import android.content.Context;

import java.util.Locale;

/**
 * Locale used to write prices: the one of the app's resources.
 */
public class CurrencyFormats {

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}
