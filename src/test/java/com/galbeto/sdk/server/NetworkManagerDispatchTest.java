/*
 * Tests how NetworkManager hands server answers to listeners, using a small JSON data file as the
 * server's content. A listener registered with register() gets every answer that matches one of
 * its public onServerAction overloads, while registerServerAction() limits it to one action class
 * until unregistered. Requests never answer at once: answers wait on the paused main looper until
 * answer() idles it. setUp writes the file with accounts a (Ann) and b (Bob) and a SEARCH banner,
 * then builds a fresh NetworkManager; tearDown clears the data property.
 */
package com.galbeto.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.manager.NetworkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import tn.phoenix.api.actions.BlockUserAction;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.RequestRmBannerAction;
import tn.phoenix.server.DatingServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerDispatchTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private NetworkManager network;

    /** Like SearchPresenter: a public handler and a private one that must stay uncalled. */
    public static class Listener {
        /**
         * Each action a handler receives is added here in order of arrival, so the tests can check
         * both how many came and of which class.
         */
        final List<Object> got = new ArrayList<>();

        public void onServerAction(ProfileAction action) { got.add(action); }

        public void onServerAction(BlockUserAction action) { got.add(action); }

        /**
         * This handler is private: the first test requests a SEARCH banner and expects nothing
         * recorded for it, so delivery must skip non-public overloads.
         */
        private void onServerAction(RequestRmBannerAction action) { got.add(action); }
    }

    @Before
    public void setUp() throws Exception {
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), ("{\"signedInAccountId\":\"a\",\"accounts\":["
                + "{\"profile\":{\"id\":\"a\",\"login\":\"Ann\",\"age\":30}},"
                + "{\"profile\":{\"id\":\"b\",\"login\":\"Bob\",\"age\":31}}],"
                + "\"banners\":{\"SEARCH\":{\"placement\":\"SEARCH\",\"imageUrl\":\"x\"}}}")
                .getBytes(StandardCharsets.UTF_8));
        // Set before the NetworkManager is built and any request is made, because the answers
        // (login Bob for id b, the SEARCH banner) come from this file.
        System.setProperty(DatingServer.DATA_PROPERTY, data.getPath());
        network = new NetworkManager((DatingApplication) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(DatingServer.DATA_PROPERTY);
    }

    private void answer() {
        // Runs every task queued on Robolectric's paused main looper, which is where the pending
        // answers get delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersReachOnlyPublicHandlersOnTheMainThreadLater() {
        Listener listener = new Listener();
        network.register(listener);
        network.requestRemarketingBanner("SEARCH");
        network.requestProfile("b", "origin");
        // Both requests are still pending here, so no handler may have run yet.
        assertTrue(listener.got.isEmpty());

        answer();

        // Two requests but only one entry: the banner answer has only the private handler and is
        // dropped.
        assertEquals(1, listener.got.size());
        ProfileAction action = (ProfileAction) listener.got.get(0);
        assertTrue(action.isSuccess());
        assertEquals("origin", action.getRequestOrigin());
        assertEquals("Bob", action.getResponse().getData().getLogin());
        assertTrue(action.getResponse().getData().isFullProfile());
    }

    @Test
    public void classRegistrationGetsOnlyThatActionUntilUnregistered() {
        Listener listener = new Listener();
        // Only ProfileAction is registered, so the BlockUserAction answer from blockUser is not
        // delivered even though Listener has a public handler for it.
        network.registerServerAction(listener, ProfileAction.class);
        network.blockUser("b");
        network.requestProfile("b");
        answer();
        assertEquals(1, listener.got.size());
        assertTrue(listener.got.get(0) instanceof ProfileAction);

        network.unregisterServerAction(listener, ProfileAction.class);
        network.requestProfile("b");
        answer();
        assertEquals(1, listener.got.size());
    }

    @Test
    public void unregisterDropsAllAndClassRegistrations() {
        Listener listener = new Listener();
        network.register(listener);
        network.registerServerAction(listener, ProfileAction.class);
        network.requestProfile("b");
        answer();
        // A listener registered both ways must not get the same answer twice.
        assertEquals("registered both ways, handed once", 1, listener.got.size());

        // After this call neither the profile nor the block answer arrives, so unregister also
        // drops the class registration made above.
        network.unregister(listener);
        network.requestProfile("b");
        network.blockUser("b");
        answer();
        assertEquals(1, listener.got.size());
    }

    /** Like UserRelatedTapAction: unregisters and registers again inside its handler. */
    public class Retrier {
        int calls;

        /**
         * Unregistering and registering again mid-delivery must neither repeat the answer being
         * handled nor lose the next one.
         */
        public void onServerAction(ProfileAction action) {
            calls++;
            network.unregisterServerAction(this, ProfileAction.class);
            network.registerServerAction(this, ProfileAction.class);
        }
    }

    @Test
    public void reRegisteringInsideTheHandlerWaitsForTheNextAnswer() {
        Retrier retrier = new Retrier();
        network.registerServerAction(retrier, ProfileAction.class);
        // Ids a and b give two ProfileAction answers, so exactly 2 calls means each answer reached
        // the retrier once.
        network.requestProfiles(java.util.Arrays.asList("a", "b"), null);
        answer();
        assertEquals(2, retrier.calls);
    }

    @Test
    public void failedLookupAnswersUnsuccessfulWithoutData() {
        Listener listener = new Listener();
        network.register(listener);
        // No account has id nobody, so the answer fails, keeps the requested id and carries null
        // data.
        network.requestProfile("nobody");
        answer();
        ProfileAction action = (ProfileAction) listener.got.get(0);
        assertFalse(action.isSuccess());
        assertEquals("nobody", action.getUserId());
        assertNull(action.getResponse().getData());
    }

    @Test
    public void signedInOnlyAfterTheAccountIsAnswered() {
        // The data file names a signed-in account, but the manager reports logged in only once the
        // current-user answer has been delivered.
        assertFalse(network.isLoggedIn());
        network.requestCurrentUser();
        answer();
        assertTrue(network.isLoggedIn());
    }
}
