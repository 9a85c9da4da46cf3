/*
 * User-related push message whose tap logs and opens the related user's profile and whose fallback
 * goes home.
 */
package com.galbeto.sdk.gcm;

import com.galbeto.sdk.util.ErrorLogger;

public class ShowUserProfilePushMessage extends UserRelatedPushMessage {
	private final String tag = "ShowUserProfilePushMessage";

	public ShowUserProfilePushMessage(BasePushMessage.PushAction type, int smallIconId, int bigIconId, String tickerText) {
		super(smallIconId, bigIconId, tickerText);
	}

	@Override
	protected void handleTap() {
		showProfile();
	}

	@Override
	protected void handleFallback() {
		app.getNavigationManager().showHome();
	}

	@Override
	protected String getTag() {
		return tag;
	}

	/**
	 * Protected so subclasses can reuse the logged navigation to the profile.
	 */
	protected void showProfile() {
		ErrorLogger.log(getTag(), "=== Process user profile notification ===");
		app.getNavigationManager().showProfile(profile);
	}
}
