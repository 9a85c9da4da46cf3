package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ProfileChangedEvent;
import com.galbeto.sdk.events.ReviewRequestEvent;
import com.galbeto.sdk.model.PropertyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.BlockUserAction;
import tn.phoenix.api.actions.BlockedUsersAction;
import tn.phoenix.api.actions.CurrentUserAction;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.UnblockUserAction;

/**
 * The signed-in account, the profiles the server has sent (by id) and the account's blocked users.
 * Registered with the network manager, it caches every profile answer.
 */
public class UserManager {

    private final DatingApplication app;
    private final Map<String, Profile> profiles = new HashMap<>();
    private final List<Profile> blockedUsers = new ArrayList<>();
    private Profile currentUser;

    public UserManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().register(this);
    }

    /** Asks the server for the signed-in account; the answer arrives in onServerAction(CurrentUserAction). */
    public void restoreSignedInAccount() {
        app.getNetworkManager().requestCurrentUser();
    }

    /**
     * The restored account becomes the current user, the login is counted (also as an occasion for
     * the review popup), the messages the server asks for are raised and the app leaves its
     * starting state. A failed answer leaves nobody signed in.
     */
    public void onServerAction(CurrentUserAction action) {
        if (action.isSuccess()) {
            app.getPreferences().incrementLoginCount();
            app.getEventBus().post(new ReviewRequestEvent());
            if (action.isReactivated()) {
                app.getPreferences().setDeactivateMessagePending(true);
            }
            if (action.isShowPayment()) {
                app.getPreferences().setShowPayment(true);
            }
            setCurrentUser(action.getResponse().getData());
            app.getNetworkManager().requestBlockedUsers();
            PropertyHelper.requestDictionary(app);
        }
        app.onStarted();
    }

    public Profile getCurrentUser() {
        return currentUser;
    }

    /** Sets the signed-in account and posts ProfileChangedEvent. */
    public void setCurrentUser(Profile profile) {
        currentUser = profile;
        if (profile != null) {
            cacheProfile(profile);
        }
        app.getEventBus().post(new ProfileChangedEvent(profile));
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /** The cached profile of that id, or null. */
    public Profile getProfile(String id) {
        return profiles.get(id);
    }

    /** The cached profile of a like-or-not user, else the one the queue came with. */
    public Profile getProfile(LikeOrNotUser user) {
        Profile profile = getProfile(user.getUserId());
        return profile != null ? profile : user.getProfile();
    }

    public void cacheProfile(Profile profile) {
        profiles.put(profile.getId(), profile);
    }

    public Profile createProfile() {
        return new Profile();
    }

    public void requestProfile(String id) {
        app.getNetworkManager().requestProfile(id, "UserManager.requestProfile");
    }

    /** Caches each profile the server sends. */
    public void onServerAction(ProfileAction action) {
        if (action.isSuccess()) {
            cacheProfile(action.getResponse().getData());
        }
    }

    /** Asks the server to block the user, or to unblock a blocked one. */
    public void toggleBlock(Profile profile) {
        // The caller's object is cached so the answer updates the profile it shows.
        cacheProfile(profile);
        if (profile.isBlockedUser() || blockedUsers.contains(profile)) {
            app.getNetworkManager().unblockUser(profile.getId());
        } else {
            app.getNetworkManager().blockUser(profile.getId());
        }
    }

    /** The account's blocked users as the server keeps them. */
    public void onServerAction(BlockedUsersAction action) {
        if (action.isSuccess()) {
            for (Profile profile : action.getResponse().getData()) {
                if (getProfile(profile.getId()) == null) {
                    cacheProfile(profile);
                }
                setBlocked(profile.getId(), true);
            }
        }
    }

    public void onServerAction(BlockUserAction action) {
        if (action.isSuccess()) {
            setBlocked(action.getUserId(), true);
        }
    }

    public void onServerAction(UnblockUserAction action) {
        if (action.isSuccess()) {
            setBlocked(action.getUserId(), false);
        }
    }

    private void setBlocked(String userId, boolean blocked) {
        Profile profile = getProfile(userId);
        if (profile == null) {
            profile = createProfile();
            profile.setId(userId);
        }
        profile.setBlockedUser(blocked);
        blockedUsers.remove(profile);
        if (blocked) {
            blockedUsers.add(profile);
        }
    }

    public void reportUser(Profile profile) {
        app.getNetworkManager().reportUser(profile.getId());
    }

    public List<Profile> getBlockedUsers() {
        return blockedUsers;
    }
}
