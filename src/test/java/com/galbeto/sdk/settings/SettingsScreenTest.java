/*
 * Opens the settings screen through the navigation manager and checks what its list shows. The
 * list has one title row ("Settings") followed by one row per SettingsAction, and the title and
 * action rows use different view types. Tapping the Mailbox row puts a MailboxFragment in the
 * content container.
 */
package com.galbeto.sdk.settings;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.MailboxFragment;
import com.galbeto.sdk.ui.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void settingsListsTitleAndActionsAndTapOpensDestination() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted during activity setup finish before navigating.
        shadowOf(Looper.getMainLooper()).idle();
        ((DatingApplication) activity.getApplication()).getNavigationManager().showSettings();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(IdResources.content_container)
                instanceof SettingsFragment);

        ListView list = (ListView) activity.findViewById(IdResources.settings_list);
        ListAdapter adapter = list.getAdapter();
        // One title row plus one row per action, so with N actions the adapter reports N+1 rows.
        assertEquals(1 + SettingsFragment.SettingsAction.values().length, adapter.getCount());
        assertEquals("Settings", ((TextView) adapter.getView(0, null, list)).getText().toString());
        // The title row shifts every action down by one, so the action with ordinal k sits at
        // position k+1.
        int mailbox = 1 + SettingsFragment.SettingsAction.MAILBOX.ordinal();
        TextView row = (TextView) adapter.getView(mailbox, null, list).findViewById(IdResources.simpleTextView);
        assertEquals("Mailbox", row.getText().toString());
        assertEquals(2, adapter.getViewTypeCount());
        assertTrue(adapter.getItemViewType(0) != adapter.getItemViewType(mailbox));

        // Position and id are both the row index; the fragment swap it starts completes only after
        // the next idle.
        list.performItemClick(null, mailbox, mailbox);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(IdResources.content_container)
                instanceof MailboxFragment);
    }
}
