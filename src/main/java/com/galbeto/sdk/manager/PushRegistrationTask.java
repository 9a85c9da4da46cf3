package com.galbeto.sdk.manager;

import android.os.AsyncTask;

/**
 * Reads the Firebase Instance ID token off the main thread and sends it to the server.
 */
public class PushRegistrationTask extends AsyncTask<Void, Void, Void> {

    private final PushMessageManager manager;

    public PushRegistrationTask(PushMessageManager manager) {
        this.manager = manager;
    }

    @Override
    protected Void doInBackground(Void... params) {
        manager.registerPushToken();
        return null;
    }
}
