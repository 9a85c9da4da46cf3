// Stand-in for the maker's network library (not served): the chat stickers (image URLs).
package tn.phoenix.api.actions;

import java.util.List;

public class StickersAction extends ServerAction<List<String>> {

    public StickersAction(String requestOrigin) {
        super(requestOrigin);
    }
}
