/*
 * Drives the app's review manager through its event bus and checks when the rating prompt is due.
 * The first test posts one ReviewRequestEvent per loop pass and compares the manager's answers
 * with the request count. The second sets the rated and disabled flags in app settings and expects
 * the checks to turn false.
 */
package com.galbeto.sdk.actions;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ReviewRequestEvent;
import com.galbeto.sdk.manager.AppSettings;
import com.galbeto.sdk.manager.RateTheAppPopupManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The review popup's rules: when it is due, and what the rating flags do. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPopupTest {

    private DatingApplication app;
    private RateTheAppPopupManager review;
    private AppSettings settings;

    @Before
    public void setUp() {
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        review = app.getReviewManager();
        settings = app.getAppSettings();
    }

    @Test
    public void firstPromptEveryFourthAndReminderEveryTenthRequest() {
        // The count starts at zero, so the first pass expects both prompts due. At 4 and 8 only
        // the first prompt is due, at 10 only the reminder, and at 20 both again.
        for (int requests = 0; requests <= 20; requests++) {
            assertEquals("first prompt at " + requests, requests % 4 == 0, review.isFirstPromptDue());
            assertEquals("reminder at " + requests, requests % 10 == 0, review.isReminderDue());
            assertEquals(requests % 4 == 0 || requests % 10 == 0, review.shouldShowReview());
            // Posting after the checks moves the count on by one, so each pass checks the count
            // before its own request.
            app.getEventBus().post(new ReviewRequestEvent());
        }
    }

    @Test
    public void neverWhenDisabledOrRated() {
        settings.setRated(true);
        assertFalse(review.shouldShowReview());
        // Rated is cleared before disabling, so the three checks below rest on the disabled flag
        // alone.
        settings.setRated(false);
        settings.setReviewDisabled(true);
        assertFalse(review.isFirstPromptDue());
        assertFalse(review.isReminderDue());
        assertFalse(review.shouldShowReview());
    }
}
