// Stand-in for the maker's network library (not served): one entry of the like-or-not queue.
package tn.network.core.models.data;

import tn.network.core.models.data.profile.Profile;

public class LikeOrNotUser {

    private final Profile profile;

    public LikeOrNotUser(Profile profile) { this.profile = profile; }

    public String getUserId() { return profile.getId(); }
    public Profile getProfile() { return profile; }
}
