package com.galbeto.sdk.gcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.util.ErrorLogger;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;

/**
 * A push about another user: the tap opens a screen for the sender's profile (handleTap), or
 * handleFallback when the push names no sender or the profile cannot be had.
 */
public abstract class UserRelatedPushMessage extends BasePushMessage {

    protected transient DatingApplication app;
    protected transient Profile profile;

    public UserRelatedPushMessage(int smallIconId, int bigIconId, String tickerText) {
        super(smallIconId, bigIconId, tickerText);
    }

    /** Taps with a cached sender run at once; otherwise the profile is requested first. */
    @Override
    public void handle(Context context, Intent intent) {
        app = (DatingApplication) context.getApplicationContext();
        ErrorLogger.log(getTag(), "=== Handle notification from " + getSenderId() + " ===");
        if (TextUtils.isEmpty(getSenderId())) {
            handleFallback();
            return;
        }
        profile = app.getUserManager().getProfile(getSenderId());
        if (profile != null) {
            handleTap();
        } else {
            app.getNetworkManager().registerServerAction(this, ProfileAction.class);
            app.getNetworkManager().requestProfile(getSenderId(), "UserRelatedPushMessage.handle");
        }
    }

    public void onServerAction(ProfileAction action) {
        if (!getSenderId().equals(action.getUserId())) {
            return;
        }
        app.getNetworkManager().unregisterServerAction(this, ProfileAction.class);
        profile = app.getUserManager().getProfile(getSenderId());
        if (action.isSuccess() && profile != null) {
            handleTap();
        } else {
            handleFallback();
        }
    }

    protected abstract void handleTap();

    protected abstract void handleFallback();

    protected abstract String getTag();
}
