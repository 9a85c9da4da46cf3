// Stand-in for the maker's network library (not served): unblocks a user for the signed-in account.
package tn.phoenix.api.actions;

public class UnblockUserAction extends ServerAction<Void> {

    private final String userId;

    public UnblockUserAction(String userId, String requestOrigin) {
        super(requestOrigin);
        this.userId = userId;
    }

    public String getUserId() { return userId; }
}
