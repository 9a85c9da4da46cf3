// Stand-in for the maker's network library (not served): reports a tap on a push's action button.
package tn.phoenix.api.actions;

public class TrackPushTapAction extends ServerAction<Void> {

    private final String code;

    public TrackPushTapAction(String code, String requestOrigin) {
        super(requestOrigin);
        this.code = code;
    }

    public String getCode() { return code; }
}
