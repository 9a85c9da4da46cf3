/*
 * Base for tap actions about one user. execute takes the user's profile from UserManager, or
 * requests it and waits for a ProfileAction. It then calls performAction once the profile is set
 * and PropertyHelper.valuesMap is non-empty. Without a user id it calls performFallback at once.
 * Subclasses share the app, userId and profile fields.
 */
package com.galbeto.sdk.gcm;

import android.content.Context;
import android.text.TextUtils;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.PropertyHelper;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;

public abstract class UserRelatedTapAction extends PushTapAction {

    protected DatingApplication app;

    protected String userId;
    protected Profile profile;

    public UserRelatedTapAction(String code, String title, String userId) {
        super(code, title);
        this.userId = userId;
    }

    /**
     * app is assigned here, so the subclass hooks can use it only during or after execute.
     */
    public void execute(Context context) {
        super.execute(context);
        app = (DatingApplication) context.getApplicationContext();
        if (TextUtils.isEmpty(userId)) {
            performFallback();
        } else {
            profile = app.getUserManager().getProfile(userId);
            if (profile == null) {
                app.getNetworkManager().registerServerAction(this, ProfileAction.class);
                app.getNetworkManager().requestProfile(userId, "UserRelatedPushMessage.handle");
            } else {
                runIfReady();
            }
        }
    }

    /**
     * A response for another user leaves profile unchanged; runIfReady still runs and, with no
     * profile, registers again to keep waiting.
     */
    public void onServerAction(ProfileAction action) {
        String userId = action.getUserId();
        if (!TextUtils.isEmpty(userId) && userId.equals(this.userId)) {
            profile = app.getUserManager().getProfile(this.userId);
            if (profile == null) {
                // If the cache still lacks the user, a stub carrying only the id lets the action
                // go ahead.
                profile = createStubProfile(this.userId);
            }
        }
        runIfReady();
    }

    private final void runIfReady() {
        app.getNetworkManager().unregisterServerAction(this, ProfileAction.class);
        // Example: a cached profile with an empty valuesMap waits, and the next ProfileAction for
        // any user repeats this check with the profile already set.
        if (PropertyHelper.valuesMap.size() > 0 && profile != null) {
            performAction();
        } else {
            app.getNetworkManager().registerServerAction(this, ProfileAction.class);
        }
    }

    protected abstract void performAction();

    protected abstract void performFallback();

    private Profile createStubProfile(String userId) {
        Profile profile = app.getUserManager().createProfile();
        profile.setId(userId);
        return profile;
    }

}
