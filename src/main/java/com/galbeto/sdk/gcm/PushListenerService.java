package com.galbeto.sdk.gcm;

import com.galbeto.sdk.DatingApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The push service the manifest declares: hands each received message to the push manager.
 */
public class PushListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        ((DatingApplication) getApplication()).getPushMessageManager().handleRemoteMessage(message);
    }
}
