/*
 * Decides from AppSettings counters when the rate-the-app dialog is due, and shows it. A
 * ReviewRequestEvent increments the review counter, a RatingChangedEvent marks a review pending,
 * and showing the dialog clears that flag.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.os.Bundle;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ReviewRequestEvent;
import com.galbeto.sdk.events.review.RatingChangedEvent;
import com.galbeto.sdk.ui.dialog.ReviewDialog;

import de.greenrobot.event.EventBus;

public class RateTheAppPopupManager
{

	private AppSettings appSettings;

	private DatingApplication app;

	private EventBus eventBus;

	private final int firstPromptInterval;
	private final int reminderInterval;

	private final String dialogTag = "ReviewDialog";

	public RateTheAppPopupManager(Context context)
	{
		firstPromptInterval = 4;
		reminderInterval = 10;

		app = (DatingApplication)context.getApplicationContext();
		eventBus = app.getEventBus();
		appSettings = app.getAppSettings();
		eventBus.register(this);
	}

	/**
	 * Due when the counter is a multiple of 4, for example 0, 4 or 8, and reviews are not
	 * disabled.
	 */
	public boolean isFirstPromptDue()
	{
		int counter = appSettings.getFirstPromptCounter();
		boolean is4th = counter % firstPromptInterval == 0;
		return !appSettings.isReviewDisabled() && is4th;
	}

	/**
	 * Same test with 10: due at 0, 10, 20 and so on.
	 */
	public boolean isReminderDue()
	{
		int counter = appSettings.getReminderCounter();
		boolean is10th = counter % reminderInterval == 0;
		return !appSettings.isReviewDisabled() && is10th;
	}

	public boolean hasRated()
	{
		return appSettings.hasRated();
	}

	/**
	 * Never once the user has rated; otherwise when the first prompt or a reminder is due.
	 */
	public boolean shouldShowReview()
	{
		return !hasRated() && (isFirstPromptDue() || isReminderDue());
	}

	public void showReviewDialog(ReviewDialog.FromType type)
	{
		ReviewDialog dialog = new ReviewDialog();
		Bundle bundle = new Bundle();
		// The dialog receives its origin as the enum ordinal under FROM_KEY.
		bundle.putInt("FROM_KEY", type.ordinal());
		dialog.setArguments(bundle);
		app.getDialogHelper().showDialog(dialog, dialogTag);

		appSettings.setReviewPending(false);
	}

	public void onEvent(ReviewRequestEvent event)
	{
		appSettings.incrementReviewCounter();
	}
	
	public void onEvent(RatingChangedEvent event)
	{
		appSettings.setReviewPending(true);
	}
	
	
}
