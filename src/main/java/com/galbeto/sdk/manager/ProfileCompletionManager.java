package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.R;
import com.galbeto.sdk.ui.dialog.MessageDialogListener;

import tn.network.core.models.data.profile.Profile;

/**
 * Asks a signed-in user without an "about me" text to complete the profile, once per run of the
 * app; the prompt's button opens the own profile.
 */
public class ProfileCompletionManager implements MessageDialogListener {

    private final DatingApplication app;
    private boolean shown;

    public ProfileCompletionManager(DatingApplication app) {
        this.app = app;
    }

    public boolean shouldShow() {
        Profile user = app.getUserManager().getCurrentUser();
        return !shown && user != null && user.getDescription().isEmpty();
    }

    public void show() {
        shown = true;
        app.getDialogHelper().showMessageDialog(app.getString(R.string.profile_completion_title), this,
                app.getString(R.string.profile_completion_message));
    }

    @Override
    public void onMessageConfirmed() {
        app.getNavigationManager().showOwnProfile();
    }
}
