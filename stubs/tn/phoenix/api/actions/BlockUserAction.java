// Stand-in for the maker's network library (not served): blocks a user for the signed-in account.
package tn.phoenix.api.actions;

public class BlockUserAction extends ServerAction<Void> {

    private final String userId;

    public BlockUserAction(String userId, String requestOrigin) {
        super(requestOrigin);
        this.userId = userId;
    }

    public String getUserId() { return userId; }
}
