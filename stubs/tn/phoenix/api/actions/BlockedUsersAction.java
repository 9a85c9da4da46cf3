// Stand-in for the maker's network library (not served): the users the signed-in account has blocked.
package tn.phoenix.api.actions;

import java.util.List;
import tn.network.core.models.data.profile.Profile;

public class BlockedUsersAction extends ServerAction<List<Profile>> {

    public BlockedUsersAction(String requestOrigin) {
        super(requestOrigin);
    }
}
