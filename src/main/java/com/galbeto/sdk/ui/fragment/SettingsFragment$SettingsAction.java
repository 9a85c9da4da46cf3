package com.galbeto.sdk.ui.fragment;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.R;

/**
 * The rows of the settings screen; each opens a destination the app already has.
 */
public enum SettingsFragment$SettingsAction {
    OWN_PROFILE(R.string.settings_own_profile) {
        @Override
        public void open(DatingApplication app) {
            app.getNavigationManager().showOwnProfile();
        }
    },
    ACTIVITIES(R.string.settings_activities) {
        @Override
        public void open(DatingApplication app) {
            app.getNavigationManager().showActivities();
        }
    },
    MAILBOX(R.string.settings_mailbox) {
        @Override
        public void open(DatingApplication app) {
            app.getNavigationManager().showMailbox();
        }
    },
    SEARCH(R.string.settings_search) {
        @Override
        public void open(DatingApplication app) {
            app.getNavigationManager().showHome();
        }
    };

    private final int titleResId;

    SettingsFragment$SettingsAction(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public abstract void open(DatingApplication app);
}
