/*
 * Handles an intent opened from a push notification. First it restores the current user carried in
 * the extras. An action extra then takes over: a deep-link action runs, its notification is
 * cancelled and the notification shade is collapsed. Without an action extra, a push type under
 * the push manager's key hands the attached message to its own handle method, then to the push
 * manager.
 */
package com.galbeto.sdk.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.galbeto.sdk.gcm.BasePushMessage;
import com.galbeto.sdk.gcm.PushTapAction;
import com.galbeto.sdk.gcm.PushTapActionDeepLink;
import com.galbeto.sdk.manager.PushMessageManager;

import tn.network.core.models.data.profile.Profile;

class PushIntentHandler implements Runnable {

    final MainActivity activity;
    final Intent intent;
    final PushMessageManager pushManager;

    PushIntentHandler(MainActivity activity, Intent intent, PushMessageManager manager) {
        this.activity = activity;
        this.intent = intent;
        this.pushManager = manager;
    }

    @Override
    public void run() {
        // A user carried in the extras is adopted only when none is set, so a signed-in user is
        // never replaced.
        if (intent.getExtras().containsKey("current_user")) {
            if (activity.application.getUserManager().getCurrentUser() == null) {
                Profile currentUser = intent.getExtras().getParcelable("current_user");
                activity.application.getUserManager().setCurrentUser(currentUser);
            }
        }
        if (intent.getExtras().containsKey("action")) {
            PushTapAction action = (PushTapAction) intent.getExtras().getSerializable("action");
            // Any action key ends the run here, but only deep-link actions are executed.
            if (action != null && action instanceof PushTapActionDeepLink) {
                action.execute(activity.application);
                BasePushMessage data = (BasePushMessage) intent.getSerializableExtra("data");
                if (data != null) {
                    String notificationIdStr = data.getNotificationId();
                    if (!TextUtils.isEmpty(notificationIdStr)) {
                        NotificationManager nm = (NotificationManager) activity.application.getSystemService(Context.NOTIFICATION_SERVICE);
                        // The notification id is stored as text and parsed as a decimal int. Text
                        // that is not a number throws NumberFormatException.
                        nm.cancel(Integer.valueOf(notificationIdStr));
                    }
                }
                // Closing system dialogs collapses the notification shade once the deep link has
                // run.
                activity.application.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
            return;
        }

        final String action = intent.getExtras().getString(pushManager.getTypeKey());
        if (action != null) {
            BasePushMessage message = (BasePushMessage) intent.getSerializableExtra("data");
            // With a type but no message nothing is handled; only a debug line is logged.
            if (message == null) {
                Log.d(activity.logTag, "\nCouldn't find handler for action: " + action);
                return;
            }
            // The message handles the intent first, then the push manager processes the same
            // intent.
            message.handle(activity.application, intent);
            pushManager.handleAction(intent);
        }
    }
}
