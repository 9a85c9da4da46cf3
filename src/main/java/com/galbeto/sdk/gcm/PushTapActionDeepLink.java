/*
 * Opens a screen chosen by the deep-link string once UserRelatedTapAction has the user's profile
 * ready.
 */
package com.galbeto.sdk.gcm;

public class PushTapActionDeepLink extends UserRelatedTapAction {

    private String deepLink;

    public PushTapActionDeepLink(String code, String title, String userId, String deeplink) {
        super(code, title, userId);
        deepLink = deeplink;
    }

    /**
     * "mail" opens the chat, "wink", "view" or "match" open the profile, and anything else opens
     * home; deepLink must be non-null.
     */
    @Override
    protected void performAction() {
        if (deepLink.equals("mail")) {
            app.getNavigationManager().showChat(profile);
        } else if (deepLink.equals("wink") || deepLink.equals("view") || deepLink.equals("match")) {
            app.getNavigationManager().showProfile(profile);
        } else {
            app.getNavigationManager().showHome();
        }
    }

    /**
     * Runs without a profile: "mail" goes to the mailbox, and other values go home.
     */
    @Override
    protected void performFallback() {
        if (deepLink.equals("mail")) {
            app.getNavigationManager().showMailbox();
        } else {
            app.getNavigationManager().showHome();
        }
    }

}
