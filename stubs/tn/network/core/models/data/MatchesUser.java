// Stand-in for the maker's network library (not served): one match of the signed-in account.
package tn.network.core.models.data;

import tn.network.core.models.data.profile.Profile;

/** The profile is null until loaded. */
public class MatchesUser {

    private final String userId;
    private boolean unread;
    private Profile profile;

    public MatchesUser(String userId, boolean unread, Profile profile) {
        this.userId = userId;
        this.unread = unread;
        this.profile = profile;
    }

    public String getUserId() { return userId; }
    public boolean isUnread() { return unread; }
    public void setUnread(boolean unread) { this.unread = unread; }
    public Profile getProfile() { return profile; }
    public void setProfile(Profile profile) { this.profile = profile; }
}
