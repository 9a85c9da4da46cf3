package com.galbeto.sdk.manager;

import com.galbeto.sdk.ui.activity.MainActivity;

/**
 * The app's activity classes.
 */
public class ActivityConfig {

    /** The activity notification taps and the navigation start. */
    public Class<MainActivity> getLaunchActivityClass() {
        return MainActivity.class;
    }
}
