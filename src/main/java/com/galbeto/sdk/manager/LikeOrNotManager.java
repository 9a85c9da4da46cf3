package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.LikeOrNotUser;
import tn.phoenix.api.actions.LikeOrNotUsersAction;

/**
 * The signed-in account's like-or-not queue as the server last sent it.
 */
public class LikeOrNotManager {

    private final DatingApplication app;
    private final List<LikeOrNotUser> users = new ArrayList<>();

    public LikeOrNotManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().register(this);
    }

    public static LikeOrNotManager getInstance(DatingApplication app) {
        return app.getLikeOrNotManager();
    }

    /** Asks the server for the queue; the answer replaces it. */
    public void requestUsers() {
        app.getNetworkManager().requestLikeOrNotUsers();
    }

    public void onServerAction(LikeOrNotUsersAction action) {
        if (action.isSuccess()) {
            users.clear();
            users.addAll(action.getResponse().getData());
        }
    }

    /** The user shown now: the head of the queue, or null while it is empty. */
    public LikeOrNotUser getCurrentUser() {
        return users.isEmpty() ? null : users.get(0);
    }
}
