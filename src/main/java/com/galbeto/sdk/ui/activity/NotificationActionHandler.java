/*
 * Routes a tap on an app notification to a screen, chosen by the notification_action string in the
 * intent. run picks a branch for that action. It reads a profile id or a MailMessage from extras
 * stored under the class name of Profile or MailMessage. It then calls the application's
 * navigation manager, and the user manager supplies cached profiles and the current user. An
 * action that matches no branch does nothing.
 */
package com.galbeto.sdk.ui.activity;

import android.content.Intent;

import com.galbeto.sdk.model.MailMessage;

import tn.network.core.models.data.profile.Profile;

/**
 * Holds the activity and the intent until run is called, so the caller decides when the routing
 * happens.
 */
class NotificationActionHandler implements Runnable {

    final MainActivity activity;
    final Intent intent;

    NotificationActionHandler(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        String action = intent.getStringExtra("notification_action");
        if (action.equals("action_like")) {
            String profileId = intent.getStringExtra(Profile.class.getName());
            activity.application.getNavigationManager().showProfile(profileId);
        } else if (action.equals("action_mail")) {
            MailMessage message = intent.getParcelableExtra(MailMessage.class.getName());
            // A mail notification without an attached message opens the mailbox list instead of a
            // chat.
            if (message == null) {
                activity.application.getNavigationManager().showMailbox();
            } else {
                String senderId = message.getSenderId();
                Profile profile = activity.application.getUserManager().getProfile(senderId);
                // A chat opens only for a sender whose profile the user manager already holds.
                // Otherwise the profile is requested, and this handler opens no screen.
                if (profile != null) {
                    activity.application.getNavigationManager().showChat(profile);
                } else {
                    activity.application.getUserManager().requestProfile(senderId);
                }
            }
        } else if (action.equals("action_wink")) {
            String profileId = intent.getStringExtra(Profile.class.getName());
            activity.application.getNavigationManager().showProfile(profileId);
        } else if (action.equals("action_visitor")) {
            String profileId = intent.getStringExtra(Profile.class.getName());
            activity.application.getNavigationManager().showProfile(profileId);
        } else if (action.equals("action_activities")) {
            activity.application.getNavigationManager().showActivities();
        } else if (action.equals("action_ask_for_photo")) {
            String profileId = intent.getStringExtra(Profile.class.getName());
            Profile senderProfile = activity.application.getUserManager().getProfile(profileId);
            Profile myProfile = activity.application.getUserManager().getCurrentUser();
            // Both a signed-out user and a signed-in user with zero photos go to photo upload.
            boolean needsPhotoUpload = myProfile == null || myProfile.getPhotoCount() == 0;
            if (needsPhotoUpload) {
                activity.application.getNavigationManager().showPhotoUpload();
            } else {
                // The sender is looked up only in the user manager's cache. That profile is used
                // only when the current user has at least one photo.
                activity.application.getNavigationManager().openProfile(senderProfile);
            }
        } else if (action.equals("action_ask_for_photo_uploaded")) {
            String senderId = intent.getStringExtra(Profile.class.getName());
            activity.application.getNavigationManager().showProfile(senderId);
        }

    }
}
