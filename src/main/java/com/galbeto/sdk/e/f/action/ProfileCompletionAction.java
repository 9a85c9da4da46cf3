/*
 * Check action that leaves both the availability test and the effect to the profile completion
 * manager's shouldShow and show.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;

public class ProfileCompletionAction extends BaseCheckAction {

    public ProfileCompletionAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        return app.getProfileCompletionManager().shouldShow();
    }

    @Override
    public void execute() {
        app.getProfileCompletionManager().show();
    }

}
