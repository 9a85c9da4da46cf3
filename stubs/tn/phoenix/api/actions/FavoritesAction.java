// Stand-in for the maker's network library (not served): the favorites of the signed-in account.
package tn.phoenix.api.actions;

import java.util.List;
import tn.network.core.models.data.profile.Profile;

public class FavoritesAction extends ServerAction<List<Profile>> {

    public FavoritesAction(String requestOrigin) {
        super(requestOrigin);
    }
}
