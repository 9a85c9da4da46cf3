/*
 * Hosts the screens through the application's navigation manager and a right-hand drawer of rows.
 * onCreate attaches that manager and registers on the event bus, and onDestroy undoes both. Launch
 * and new intents that carry a notification are passed to a handler posted on the drawer layout.
 * The manager is told it is unavailable from onPause until the next onPostResume. A push shown
 * while the app is in front builds an in-app notification intent and sends it down the same path.
 */
package com.galbeto.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.R;
import com.galbeto.sdk.events.NotificationPostedEvent;
import com.galbeto.sdk.events.PushNotificationEvent;
import com.galbeto.sdk.events.ToolbarShadowEvent;
import com.galbeto.sdk.manager.FragmentMediator;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.model.NotificationData;

import tn.network.core.models.data.profile.Profile;

/**
 * The launcher: hosts every screen in content_container (search at home) and a right-hand drawer
 * listing the screens nothing else opens. Notification taps arrive in its launch and new intents.
 */
public class MainActivity extends BaseActivity {

    final String logTag = "MainActivity";

    private DrawerLayout drawerLayout;

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Found before setupDrawer and handleIntent, which both use this field.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        setupDrawer();
        // Attached before showHome below asks this manager for the home screen.
        application.getNavigationManager().attach(this);
        // Lets the onEvent methods receive toolbar shadow and posted notification events.
        application.getEventBus().register(this);
        // Only a fresh launch shows home and handles the launch intent. A recreated activity gets
        // back its restored screens and does not replay the intent.
        if (savedInstanceState == null) {
            application.getNavigationManager().showHome();
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the launch one.
        setIntent(intent);
        handleIntent(intent);
    }

    /** An in-app notification action or a tapped push is applied once the activity is up. */
    private void handleIntent(Intent intent) {
        // The in-app key is checked first, so an intent that also carries push keys goes only to
        // NotificationActionHandler. Posting to the drawer layout runs the handler after the
        // current main-thread work, once the activity is set up.
        if (intent.hasExtra("notification_action")) {
            drawerLayout.post(new NotificationActionHandler(this, intent));
        } else if (intent.hasExtra("action")
                || intent.hasExtra(application.getPushMessageManager().getTypeKey())) {
            drawerLayout.post(new PushIntentHandler(this, intent, application.getPushMessageManager()));
        }
    }

    /** Drawer rows, in the order of R.array.drawer_rows. */
    private void setupDrawer() {
        // The row labels come from the string array, and a row's position picks its screen in the
        // switch below.
        ListView rows = (ListView) findViewById(IdResources.right_drawer_container);
        rows.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.drawer_rows)));
        rows.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                FragmentMediator mediator = application.getNavigationManager();
                // Rows 0 to 3 open own profile, like-or-not, activities and settings. Any later
                // position opens the mailbox.
                switch (position) {
                    case 0: mediator.showOwnProfile(); break;
                    case 1: mediator.showLikeOrNot(); break;
                    case 2: mediator.showActivities(); break;
                    case 3: mediator.showSettings(); break;
                    default: mediator.showMailbox(); break;
                }
            }
        });
    }

    /** The app bar's shadow, dropped while a screen asks for it (search). */
    public void onEvent(ToolbarShadowEvent event) {
        ((AppBarLayout) findViewById(IdResources.app_bar_layout)).setTargetElevation(event.isShown()
                ? getResources().getDimension(android.support.design.R.dimen.design_appbar_elevation) : 0);
    }

    /**
     * A push that arrives while the app is in front shows as a bar with its text; its action
     * reports the tap and opens what the notification names, as an in-app notification intent.
     */
    public void onEvent(NotificationPostedEvent event) {
        final NotificationData data = event.getNotificationData();
        // Types without a mapping give null. The bar then shows only the ticker text, with no open
        // button.
        final String action = getNotificationAction(data.getType());
        Snackbar bar = Snackbar.make(findViewById(IdResources.content_container), data.getTickerText(), Snackbar.LENGTH_LONG);
        if (action != null) {
            bar.setAction(R.string.notification_open, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is reported before the screen is opened.
                    application.getEventBus().post(new PushNotificationEvent(data));
                    // The intent carries the sender id twice: as a Profile extra and inside a
                    // MailMessage. For example, a MATCH notification leads to "action_like".
                    handleIntent(new Intent().putExtra("notification_action", action)
                            .putExtra(Profile.class.getName(), data.getSenderId())
                            .putExtra(MailMessage.class.getName(), new MailMessage(data.getSenderId())));
                }
            });
        }
        bar.show();
    }

    private static String getNotificationAction(NotificationData.NotificationType type) {
        switch (type) {
            case MAIL: return "action_mail";
            case WINK: return "action_wink";
            case VISITOR: return "action_visitor";
            case MATCH: return "action_like";
            case ACTIVITY: return "action_activities";
            case UPLOAD: return "action_ask_for_photo_uploaded";
            default: return null;
        }
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This item's id is the one onOptionsItemSelected checks to open the drawer.
        menu.add(Menu.NONE, R.id.open_drawer, Menu.CATEGORY_SECONDARY, R.string.drawer_open);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.open_drawer) {
            drawerLayout.openDrawer(Gravity.RIGHT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Availability is restored before the login actions run.
        application.getNavigationManager().resetAvailability();
        application.runLoginActions();
    }

    @Override
    protected void onPause() {
        // Marked unavailable before the activity finishes pausing. onPostResume lifts this again.
        application.getNavigationManager().setUnavailable();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes the attach and registration made in onCreate.
        application.getNavigationManager().detach(this);
        application.getEventBus().unregister(this);
        super.onDestroy();
    }

    /** Back closes the open drawer first, then leaves the shown screen, then the app. */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}
