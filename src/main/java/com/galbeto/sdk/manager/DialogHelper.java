package com.galbeto.sdk.manager;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.R;
import com.galbeto.sdk.events.ActionCompletedEvent;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.activity.PaymentActivity;
import com.galbeto.sdk.ui.dialog.MessageDialogListener;

import tn.network.core.models.data.payment.PaymentVariantData;

/**
 * Shows the app's dialogs on the resumed activity. Closing one of its dialogs posts
 * ActionCompletedEvent, so the after sign-in queue runs its next action.
 */
public class DialogHelper {

    private static final String KIND = "kind";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final int KIND_MESSAGE = 0;
    private static final int KIND_PAYMENT = 1;
    private static final int KIND_UPLOAD_PHOTO = 2;

    private final DatingApplication app;

    public DialogHelper(DatingApplication app) {
        this.app = app;
    }

    /** A message with an OK button; the listener (may be null) is told when OK is pressed. */
    public void showMessageDialog(String title, MessageDialogListener listener, String message) {
        ActionDialog dialog = ActionDialog.create(KIND_MESSAGE, title, message);
        dialog.listener = listener;
        showDialog(dialog, "MessageDialog");
    }

    /** Offers the upgrade; accepting opens PaymentActivity. The offer is shown once. */
    public void showPaymentDialog() {
        app.getPreferences().setShowPayment(false);
        showDialog(ActionDialog.create(KIND_PAYMENT, app.getString(R.string.payment_dialog_title),
                app.getString(R.string.payment_dialog_message)), "PaymentDialog");
    }

    /** Asks for a photo; the answer is stored, accepting opens the photo upload. */
    public void showUploadPhotoDialog() {
        showDialog(ActionDialog.create(KIND_UPLOAD_PHOTO, app.getString(R.string.upload_photo_title),
                app.getString(R.string.upload_photo_message)), "UploadPhotoDialog");
    }

    /** Shows the dialog on the resumed activity; with none in front nothing is shown. */
    public void showDialog(DialogFragment dialog, String tag) {
        AppCompatActivity activity = app.getCurrentActivity();
        if (activity != null) {
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }

    /** Opens PaymentActivity with the DIALOG variant; without one (the server has none) nothing. */
    void startPayment(AppCompatActivity activity) {
        PaymentVariantData variant = app.getPaymentManager().getPaymentVariant(PaymentZone.DIALOG);
        if (variant == null) {
            return;
        }
        StartPaymentInfo info = new StartPaymentInfo(variant, app.getUserManager().getCurrentUser().getId());
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(StartPaymentInfo.class.getCanonicalName(), info);
        activity.startActivity(intent);
    }

    /**
     * The dialogs of this helper; their kind, title and message are in the arguments.
     */
    public static class ActionDialog extends DialogFragment implements DialogInterface.OnClickListener {

        private MessageDialogListener listener;

        static ActionDialog create(int kind, String title, String message) {
            Bundle args = new Bundle();
            args.putInt(KIND, kind);
            args.putString(TITLE, title);
            args.putString(MESSAGE, message);
            ActionDialog dialog = new ActionDialog();
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(getArguments().getString(TITLE))
                    .setMessage(getArguments().getString(MESSAGE));
            switch (getArguments().getInt(KIND)) {
                case KIND_PAYMENT:
                    builder.setPositiveButton(R.string.payment_dialog_accept, this).setNegativeButton(R.string.not_now, null);
                    break;
                case KIND_UPLOAD_PHOTO:
                    builder.setPositiveButton(R.string.upload_photo_accept, this).setNegativeButton(R.string.not_now, this);
                    break;
                default:
                    builder.setPositiveButton(android.R.string.ok, this);
            }
            return builder.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            DatingApplication app = getApp();
            switch (getArguments().getInt(KIND)) {
                case KIND_PAYMENT:
                    app.getDialogHelper().startPayment((AppCompatActivity) getActivity());
                    break;
                case KIND_UPLOAD_PHOTO:
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        app.getPreferences().setUploadPhotoShown(true);
                        app.getNavigationManager().showPhotoUpload();
                    } else {
                        app.getPreferences().setUploadPhotoDeclined(true);
                    }
                    break;
                default:
                    if (listener != null) {
                        listener.onMessageConfirmed();
                    }
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            // Closing the photo request without an answer counts as declining it.
            if (getArguments().getInt(KIND) == KIND_UPLOAD_PHOTO) {
                getApp().getPreferences().setUploadPhotoDeclined(true);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Not when the dialog only goes away with its recreated activity.
            if (isResumed()) {
                getApp().getEventBus().post(new ActionCompletedEvent());
            }
        }

        private DatingApplication getApp() {
            return (DatingApplication) getActivity().getApplication();
        }
    }
}
