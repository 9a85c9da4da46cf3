// Stand-in for the maker's network library (not served): a profile (full) by user id.
package tn.phoenix.api.actions;

import tn.network.core.models.data.profile.Profile;

public class ProfileAction extends ServerAction<Profile> {

    private final String userId;

    public ProfileAction(String userId, String requestOrigin) {
        super(requestOrigin);
        this.userId = userId;
    }

    public String getUserId() { return userId; }
}
