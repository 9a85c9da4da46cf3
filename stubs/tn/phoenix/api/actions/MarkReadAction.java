// Stand-in for the maker's network library (not served): marks a match read.
package tn.phoenix.api.actions;

public class MarkReadAction extends ServerAction<Void> {

    private final String userId;

    public MarkReadAction(String userId, String requestOrigin) {
        super(requestOrigin);
        this.userId = userId;
    }

    public String getUserId() { return userId; }
}
