package com.galbeto.sdk.ui.dialog;

/**
 * Told when the user confirms a message dialog of DialogHelper.
 */
public interface MessageDialogListener {

    void onMessageConfirmed();
}
