package com.galbeto.sdk.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.R;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.events.ActionCompletedEvent;
import com.galbeto.sdk.events.ReviewRequestEvent;
import com.galbeto.sdk.manager.AppSettings;

/**
 * Asks the user to rate the app. Its arguments hold FROM_KEY, the ordinal of the FromType that
 * opened it. Showing it counts a review request (ReviewRequestEvent), so it is not due again at
 * once; rating opens the app's store page, "never" disables the popup; closing posts
 * ActionCompletedEvent.
 */
public class ReviewDialog extends DialogFragment {

    public enum FromType {
        LOGIN
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ((DatingApplication) getActivity().getApplication()).getEventBus().post(new ReviewRequestEvent());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatingApplication app = (DatingApplication) getActivity().getApplication();
        final AppSettings appSettings = app.getAppSettings();
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.review_message, getString(StringIds.app_name)))
                .setPositiveButton(R.string.review_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        appSettings.setRated(true);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        app.startActivity(intent);
                    }
                })
                .setNeutralButton(R.string.review_later, null)
                .setNegativeButton(R.string.review_never, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        appSettings.setReviewDisabled(true);
                    }
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Not when the dialog only goes away with its recreated activity.
        if (isResumed()) {
            ((DatingApplication) getActivity().getApplication()).getEventBus().post(new ActionCompletedEvent());
        }
    }
}
