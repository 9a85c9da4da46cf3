/*
 * Picks the message subclass and ticker wording for a push action and the sender's gender, then
 * stamps the action on the result. The ticker comes from a format string filled with a he, she or
 * someone word. A MAIL push from a FEMALE sender gives a ShowMailPushMessage whose ticker is
 * push_mail filled with push_she.
 */
package com.galbeto.sdk.gcm;

import android.content.Context;

import com.galbeto.sdk.DrawableRes;
import com.galbeto.sdk.R;

import tn.network.core.models.data.profile.Gender;

/**
 * Makes the message for a push: mail opens the chat, wink/view/matches the sender's profile, the
 * other actions go home; the ticker wording names the sender by gender.
 */
public class PushNotificationDataFactory {

    private final Context context;

    public PushNotificationDataFactory(Context context) {
        // Only the application context is kept, so the factory holds no activity alive.
        this.context = context.getApplicationContext();
    }

    public BasePushMessage createMessage(BasePushMessage.PushAction action, Gender gender) {
        // A null gender, or any value other than MALE or FEMALE, gives push_someone.
        String sender = context.getString(gender == Gender.MALE ? R.string.push_he
                : gender == Gender.FEMALE ? R.string.push_she : R.string.push_someone);
        BasePushMessage message;
        // The action must be non-null; a switch on a null enum throws NullPointerException.
        switch (action) {
            case ACTION_TYPE_MAIL:
                message = new ShowMailPushMessage(DrawableRes.icon, DrawableRes.icon, context.getString(R.string.push_mail, sender));
                break;
            case ACTION_TYPE_WINK:
                message = new ShowUserProfilePushMessage(action, DrawableRes.icon, DrawableRes.icon, context.getString(R.string.push_wink, sender));
                break;
            case ACTION_TYPE_VIEW:
                message = new ShowUserProfilePushMessage(action, DrawableRes.icon, DrawableRes.icon, context.getString(R.string.push_view, sender));
                break;
            case ACTION_TYPE_MATCHES:
                message = new ShowUserProfilePushMessage(action, DrawableRes.icon, DrawableRes.icon, context.getString(R.string.push_matches, sender));
                break;
            // PAY, PLAY, ACTIVITY, UPLOAD and DEFAULT all land here; push_home takes no sender.
            default:
                message = new ShowHomePushMessage(DrawableRes.icon, DrawableRes.icon, context.getString(R.string.push_home));
        }
        // Setting the action gives getNotificationId its value: MAIL, ordinal 1, yields "1" for
        // every mail push.
        message.setAction(action);
        return message;
    }
}
