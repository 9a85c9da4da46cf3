package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ui.activity.MainActivity;

/**
 * The app's activity classes.
 */
public class ActivityConfig {

    public ActivityConfig(DatingApplication app) {
    }

    /** The activity notification taps and the navigation start. */
    public Class<MainActivity> getLaunchActivityClass() {
        return MainActivity.class;
    }
}
