/*
 * Check action that opens the payment dialog when preferences say payment should be shown.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;

public class ShowPaymentAction extends BaseCheckAction {

    public ShowPaymentAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        return app.getPreferences().shouldShowPayment();
    }

    @Override
    public void execute() {
        app.getDialogHelper().showPaymentDialog();
    }
}
