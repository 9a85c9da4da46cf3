package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

/**
 * Tells whether a session is signed in.
 */
public class AuthorizationManager {

    private final DatingApplication app;

    public AuthorizationManager(DatingApplication app) {
        this.app = app;
    }

    /** True once the server has restored the signed-in account. */
    public boolean isAuthorized() {
        return app.getUserManager().isLoggedIn();
    }
}
