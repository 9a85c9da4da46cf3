// Stand-in for the maker's network library (not served): reports a push as delivered.
package tn.phoenix.api.actions;

public class TrackPushDeliveryAction extends ServerAction<Void> {

    private final String pushId;

    public TrackPushDeliveryAction(String pushId, String requestOrigin) {
        super(requestOrigin);
        this.pushId = pushId;
    }

    public String getPushId() { return pushId; }
}
