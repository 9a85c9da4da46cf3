/*
 * Keeps the matches from the last successful MatchesAction answer and fills in their profiles.
 * After each list arrives, it requests, by id, every profile the answer lacked. Each ProfileAction
 * answer is then copied into the entries with that user id. Both kinds of answer reach the
 * overloaded onServerAction methods through the NetworkManager registration made in the
 * constructor.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.MatchesUser;
import tn.phoenix.api.actions.MatchesAction;
import tn.phoenix.api.actions.ProfileAction;

/**
 * The signed-in account's matches from the server; profiles missing from the answer are fetched.
 */
public class MatchesManager {

    private final DatingApplication app;
    private final List<MatchesUser> matches = new ArrayList<>();

    public MatchesManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().register(this);
    }

    /**
     * The live list: callers see it cleared and refilled by each successful answer.
     */
    public List<MatchesUser> getMatches() {
        return matches;
    }

    public void requestMatches() {
        app.getNetworkManager().requestMatches();
    }

    public void onServerAction(MatchesAction action) {
        // A failed answer keeps the previous list.
        if (action.isSuccess()) {
            matches.clear();
            matches.addAll(action.getResponse().getData());
            List<String> missing = new ArrayList<>();
            for (MatchesUser user : matches) {
                if (user.getProfile() == null) {
                    missing.add(user.getUserId());
                }
            }
            // With no profile missing, the list is empty and no request goes out.
            app.getNetworkManager().requestProfiles(missing, "MatchesManager");
        }
    }

    /**
     * Any ProfileAction answer is checked, whatever its origin; an id not among the matches
     * changes nothing, and every entry with that id gets the profile.
     */
    public void onServerAction(ProfileAction action) {
        if (action.isSuccess()) {
            for (MatchesUser user : matches) {
                if (user.getUserId().equals(action.getUserId())) {
                    user.setProfile(action.getResponse().getData());
                }
            }
        }
    }

    public void markAsRead(MatchesUser user) {
        app.getNetworkManager().markMatchRead(user.getUserId());
    }
}
