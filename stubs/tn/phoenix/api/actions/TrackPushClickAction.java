// Stand-in for the maker's network library (not served): reports a push as clicked.
package tn.phoenix.api.actions;

public class TrackPushClickAction extends ServerAction<Void> {

    private final String pushId;

    public TrackPushClickAction(String pushId, String requestOrigin) {
        super(requestOrigin);
        this.pushId = pushId;
    }

    public String getPushId() { return pushId; }
}
