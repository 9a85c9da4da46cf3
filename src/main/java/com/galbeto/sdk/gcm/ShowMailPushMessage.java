/*
 * User-related push message whose tap opens the chat with the related profile and whose fallback
 * opens the mailbox; the tag identifies it in logs.
 */
package com.galbeto.sdk.gcm;

public class ShowMailPushMessage extends UserRelatedPushMessage {
    private final String tag = "ShowMailPushMessage";

    public ShowMailPushMessage(int smallIconId, int bigIconId, String tickerText) {
        super(smallIconId, bigIconId, tickerText);
    }

    @Override
    protected void handleTap() {
        app.getNavigationManager().showChat(profile);
    }

    @Override
    protected void handleFallback() {
        app.getNavigationManager().showMailbox();
    }

    @Override
    protected String getTag() {
        return tag;
    }
}
