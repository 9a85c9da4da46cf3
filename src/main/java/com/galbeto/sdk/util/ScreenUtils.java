package com.galbeto.sdk.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen size classes of the device's current configuration.
 */
public class ScreenUtils {

    /** Screen size large or xlarge. */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** At least 600dp on the shortest side. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
