// Stand-in for the maker's network library (not served): the like-or-not queue of the signed-in account.
package tn.phoenix.api.actions;

import java.util.List;
import tn.network.core.models.data.LikeOrNotUser;

public class LikeOrNotUsersAction extends ServerAction<List<LikeOrNotUser>> {

    public LikeOrNotUsersAction(String requestOrigin) {
        super(requestOrigin);
    }
}
