// Stand-in for the maker's network library (not served): reports a user.
package tn.phoenix.api.actions;

public class ReportUserAction extends ServerAction<Void> {

    private final String userId;

    public ReportUserAction(String userId, String requestOrigin) {
        super(requestOrigin);
        this.userId = userId;
    }

    public String getUserId() { return userId; }
}
