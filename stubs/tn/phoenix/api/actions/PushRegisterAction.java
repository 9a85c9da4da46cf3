// Stand-in for the maker's network library (not served): registers the device's push token.
package tn.phoenix.api.actions;

public class PushRegisterAction extends ServerAction<Void> {

    private final String token;

    public PushRegisterAction(String token, String requestOrigin) {
        super(requestOrigin);
        this.token = token;
    }

    public String getToken() { return token; }
}
