/*
 * Checks the chat screen's sticker grid: a loading view shows until the stickers arrive, then the
 * grid shows 6 items and the loading view hides. Once the grid is filled, nothing on the event bus
 * subscribes to StickersUpdatedEvent any more. start() builds MainActivity, asks for profile u2
 * and idles the looper so the profile is answered before the chat opens.
 */
package com.galbeto.sdk.settings;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.events.StickersUpdatedEvent;
import com.galbeto.sdk.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatStickersTest {

    private MainActivity activity;
    private DatingApplication app;

    private Profile start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = (DatingApplication) activity.getApplication();
        app.getUserManager().requestProfile("u2");
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the profile the idled request just stored; the first test expects its name to show
        // as Anna.
        return app.getUserManager().getProfile("u2");
    }

    private void openChat(Profile partner) {
        app.getNavigationManager().showChat(partner);
        // Executing the transaction directly makes the chat views findable without idling the
        // looper, which would also deliver the stickers and skip the loading state the first test
        // checks.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void chatShowsLoadingUntilServerStickersArriveThenTheGrid() {
        openChat(start());
        assertEquals("Anna", ((TextView) activity.findViewById(IdResources.user_chat_name)).getText().toString());
        RecyclerView grid = (RecyclerView) activity.findViewById(android.R.id.list);
        assertEquals(View.VISIBLE, activity.findViewById(IdResources.loading_view).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());

        // This idle delivers the stickers, which fill the grid with 6 items and swap the loading
        // view for the grid.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(IdResources.loading_view).getVisibility());
        // Filled once: the grid no longer listens for updates.
        assertFalse(app.getEventBus().hasSubscriberForEvent(StickersUpdatedEvent.class));
    }

    @Test
    public void chatOpenedAfterStickersLoadedShowsTheGridAtOnce() {
        Profile partner = start();
        // Touching the sticker manager before the chat opens, then idling, means the stickers are
        // already loaded when the chat is shown.
        app.getStickerManager();
        shadowOf(Looper.getMainLooper()).idle();

        openChat(partner);
        RecyclerView grid = (RecyclerView) activity.findViewById(android.R.id.list);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(IdResources.loading_view).getVisibility());
        // A chat that fills at once must not leave a subscription behind either.
        assertFalse(app.getEventBus().hasSubscriberForEvent(StickersUpdatedEvent.class));
    }
}
