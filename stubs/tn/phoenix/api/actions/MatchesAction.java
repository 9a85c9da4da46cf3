// Stand-in for the maker's network library (not served): the matches of the signed-in account.
package tn.phoenix.api.actions;

import java.util.List;
import tn.network.core.models.data.MatchesUser;

public class MatchesAction extends ServerAction<List<MatchesUser>> {

    public MatchesAction(String requestOrigin) {
        super(requestOrigin);
    }
}
