// Stand-in for the maker's network library (not served): the signed-in account's own profile (restores the session).
package tn.phoenix.api.actions;

import tn.network.core.models.data.profile.Profile;

public class CurrentUserAction extends ServerAction<Profile> {

    public CurrentUserAction(String requestOrigin) {
        super(requestOrigin);
    }
}
