/*
 * Check action that, while preferences hold a pending deactivation message, clears that flag and
 * shows a dialog whose text is a string resource formatted with the app name.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;

public class DeactivateAccountAction extends BaseCheckAction {

    public DeactivateAccountAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        return app.getPreferences().isDeactivateMessagePending();
    }

    @Override
    public void execute() {
        // Cleared before the dialog is shown, so the message appears once.
        app.getPreferences().setDeactivateMessagePending(false);

        String message = String.format(app.getString(StringIds.deactivate_account_happy), app.getString(StringIds.app_name));
        app.getDialogHelper().showMessageDialog(null, null, message);
    }

}
