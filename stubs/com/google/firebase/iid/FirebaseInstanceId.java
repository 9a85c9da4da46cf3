// Stand-in for the push host (Firebase Instance ID, needs Google's servers): a random token kept until deleted.
package com.google.firebase.iid;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The device's push token, made on first use. */
    public synchronized String getToken() {
        if (token == null) {
            token = new BigInteger(160, new SecureRandom()).toString(32);
        }
        return token;
    }

    /** Drops the token; the next getToken() makes a new one. */
    public synchronized void deleteInstanceId() throws IOException {
        token = null;
    }
}
