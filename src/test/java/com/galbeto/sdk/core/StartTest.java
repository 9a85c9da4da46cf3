/*
 * Starts the main activity with the shipped data. It checks that u1 is restored as the current
 * user and counted as one login, and that the search screen under the quiz shows its results.
 */
package com.galbeto.sdk.core;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.galbeto.sdk.AppStart;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.module.search.ui.container.criteria.SearchCriteriaFragment;
import com.galbeto.sdk.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startRestoresTheSignedInAccountAndShowsItsSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the start work posted to the main looper, so the sign-in finishes before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        DatingApplication app = (DatingApplication) activity.getApplication();

        assertFalse(app.isStarting());
        assertEquals("u1", app.getUserManager().getCurrentUser().getId());
        assertEquals(1, app.getPreferences().getLoginCount());
        // The first login's quiz covers the search screen; back returns to it.
        while (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Each back press pops one entry. The loop ends when the stack is empty and the
            // container holds the home fragment.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment home = activity.getSupportFragmentManager().findFragmentById(IdResources.content_container);
        assertTrue(home instanceof SearchCriteriaFragment);
        StringBuilder screen = new StringBuilder();
        // Collects the text shown in the home fragment's views into one string, which the failure
        // messages print.
        AppStart.appendShownText(home.getView(), screen);
        // Anna must be among the shown results and Lea must not.
        assertTrue(screen.toString(), screen.toString().contains("Anna"));
        assertFalse(screen.toString(), screen.toString().contains("Lea"));
    }
}
