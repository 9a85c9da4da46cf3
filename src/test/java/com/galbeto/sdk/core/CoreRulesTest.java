/*
 * Starts the main activity under Robolectric and checks navigation and blocking rules on the
 * signed-in app. Setup drains the main looper and empties the back stack, so each test begins on
 * the search criteria screen with no entries. The tests then ask the navigation and user managers
 * for changes and idle the looper again before reading the fragment manager, the drawer or the
 * user lists.
 */
package com.galbeto.sdk.core;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.manager.UserManager;
import com.galbeto.sdk.module.search.ui.container.criteria.SearchCriteriaFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.MailboxFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DatingApplication app;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        app = (DatingApplication) activity.getApplication();
        idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Pops whatever start pushed, so back stack counts in the tests begin at zero.
        while (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenAskedForWhilePausedShowsOnResumeAndHomeClearsTheStack() {
        // While paused the request is held. Flushing pending transactions still leaves the search
        // screen in the container, and the mailbox appears only after resume and an idle.
        controller.pause();
        app.getNavigationManager().showMailbox();
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(IdResources.content_container) instanceof SearchCriteriaFragment);

        controller.resume();
        idle();
        assertTrue(fm.findFragmentById(IdResources.content_container) instanceof MailboxFragment);

        // Going home drops the mailbox entry, leaving zero entries and the search screen.
        app.getNavigationManager().showHome();
        idle();
        assertEquals(0, fm.getBackStackEntryCount());
        assertTrue(fm.findFragmentById(IdResources.content_container) instanceof SearchCriteriaFragment);
    }

    @Test
    public void backWithTheDrawerOpenStaysOnTheScreen() {
        app.getNavigationManager().showMailbox();
        idle();
        // The drawer opens at the right edge without animation, so it is open at once. Back then
        // leaves the single mailbox entry on the stack and the activity running.
        activity.getDrawerLayout().openDrawer(Gravity.RIGHT, false);
        activity.onBackPressed();
        idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blockingFollowsTheServer() {
        UserManager users = app.getUserManager();
        assertTrue(users.getProfile("u8").isBlockedUser());
        // The idle lets the server's answer arrive before getProfile reads u2.
        users.requestProfile("u2");
        idle();

        Profile anna = users.getProfile("u2");
        // The toggle waits for the server: right after the call the flag is still false, and it
        // turns true only once the looper has run the answer.
        users.toggleBlock(anna);
        assertFalse(anna.isBlockedUser());
        idle();
        assertTrue(anna.isBlockedUser());
        assertTrue(users.getBlockedUsers().contains(anna));

        users.toggleBlock(anna);
        idle();
        assertFalse(anna.isBlockedUser());
        assertFalse(users.getBlockedUsers().contains(anna));
        // After u2 is blocked and unblocked, the server's list holds only u8 again, so the unblock
        // reached the server too.
        assertEquals(app.getNetworkManager().getServer().getBlockedUserIds(), java.util.Collections.singletonList("u8"));
    }
}
