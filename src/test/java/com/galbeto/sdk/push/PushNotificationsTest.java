/*
 * Robolectric tests of push handling. Payloads enter either as intent extras through
 * PushListenerService.onStartCommand or as a Gson-parsed PushPayload through handleTestMessage.
 * They leave as system notifications, as NotificationPostedEvent posts in the foreground, or as
 * MainActivity screens opened from the intents saved in those notifications. Ordinary pushes wait
 * for their sender's profile answer, so most tests idle before pushing to let sign-in finish and
 * again before reading notifications. The server object records delivered, clicked and tapped ids,
 * which the tests assert on.
 */
package com.galbeto.sdk.push;

import static com.galbeto.sdk.gcm.BasePushMessage.PushAction.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.galbeto.sdk.ColorRes;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableRes;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.events.NotificationPostedEvent;
import com.galbeto.sdk.events.PushNotificationEvent;
import com.galbeto.sdk.gcm.BasePushMessage;
import com.galbeto.sdk.gcm.PushListenerService;
import com.galbeto.sdk.gcm.PushPayload;
import com.galbeto.sdk.gcm.PushTapActionUrl;
import com.galbeto.sdk.gcm.ShowMailPushMessage;
import com.galbeto.sdk.manager.PushMessageManager;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.module.profile.sd.fragment.UserProfileSdFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.ChatFragment;
import com.galbeto.sdk.ui.fragment.MailboxFragment;
import com.galbeto.sdk.util.PushStatsTracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.ArrayList;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.server.DatingServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    /**
     * Single-quoted JSON that Gson parses leniently. It describes a rich push with id 900, a
     * primary deep link of type wink for u2, and three buttons coded 31 (deep link to mail), 32
     * (URL) and 33 (share), of which the shown notification carries two.
     */
    private static final String RICH = "{'rich':true,'pushId':'900','title':'Sale','subtitle':'Today','body':'Half <i>off</i>',"
            + "'primaryAction':{'type':'deeplink','deepLink':'wink','userId':'u2'},'actions':["
            + "{'code':'31','type':'deeplink','label':'R','deepLink':'mail','userId':'u2'},"
            + "{'code':'32','type':'url','label':'O','url':'https://ex.com/o'},{'code':'33','type':'share','label':'S'}]}";

    private DatingApplication app;
    private DatingServer server;
    /**
     * Manager under test for queued dispatch and for test payloads.
     */
    private PushMessageManager pushManager;
    /**
     * Shadow of the system notification manager; it records each posted notification by id and
     * drops it when cancelled.
     */
    private ShadowNotificationManager notifications;
    /**
     * Created on the first push of a test and reused, so every push in that test reaches the same
     * service instance.
     */
    private PushListenerService service;

    /**
     * Subscriber that keeps, in arrival order, the data of each in-app notification posted on the
     * event bus; the bus calls onEvent.
     */
    public static class Posted {
        final ArrayList<NotificationData> data = new ArrayList<>();

        public void onEvent(NotificationPostedEvent event) {
            data.add(event.getNotificationData());
        }
    }

    @Before
    public void setUp() {
        // No activity is built here, so pushes arrive with the app in the background unless a test
        // builds one itself.
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        server = app.getNetworkManager().getServer();
        pushManager = app.getPushMessageManager();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static void idle() {
        // Runs only the tasks due now and does not move the looper clock, unlike the one-second
        // idle used in the other screen tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Arguments alternate key and value: push("tc", "501") puts extra tc=501. An odd count would
     * read past the end of the array.
     */
    private void push(String... pairs) {
        Intent intent = new Intent(app, PushListenerService.class);
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        if (service == null) {
            service = Robolectric.setupService(PushListenerService.class);
        }
        // Calls the service directly with flags 0 and start id 1 instead of going through
        // startService.
        service.onStartCommand(intent, 0, 1);
    }

    private Notification shown(BasePushMessage.PushAction action) {
        // Ordinary pushes are posted under the ordinal of their action, so there is one slot per
        // action type; rich pushes use their own id instead.
        return notifications.getNotification(action.ordinal());
    }

    private Fragment screen(MainActivity activity) {
        // Idles first so pending fragment transactions from the launch intent commit before the
        // container is read.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(IdResources.content_container);
    }

    @Test
    public void backgroundPushWaitsForSenderThenShowsSystemNotification() {
        // The push is only posted once the sender's profile answer has been handled. Right after
        // push nothing is shown; after idle the notification appears with its HTML removed ("Hi
        // <b>there</b>" becomes "Hi there"), the LED colour and the default sound.
        idle();
        push("tc", "501", "userID", "u2", "type", "mail", "title", "Anna", "message", "Hi <b>there</b>");
        assertEquals(0, notifications.size());
        idle();
        Notification n = shown(ACTION_TYPE_MAIL);
        assertEquals("Hi there", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getResources().getColor(ColorRes.Notification_LED), n.ledARGB);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), n.sound);
        // The tap intent targets MainActivity and carries the push type, sender, the current user
        // u1 and the parsed message, which later tests use to open the right screen.
        Intent content = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("mail", content.getStringExtra("type"));
        assertEquals("u2", content.getStringExtra("userID"));
        assertEquals("u1", ((Profile) content.getParcelableExtra("current_user")).getId());
        assertTrue(content.getSerializableExtra("data") instanceof ShowMailPushMessage);
        assertTrue(server.getDeliveredPushes().contains("501"));
    }

    @Test
    public void foregroundPushPostsInAppNotificationWhoseTapOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Posted posted = new Posted();
        app.getEventBus().register(posted);
        push("tc", "502", "userID", "u2", "type", "wink", "title", "Anna", "message", "Wink!");
        idle();
        NotificationData data = posted.data.get(0);
        assertEquals(NotificationData.NotificationType.WINK, data.getType());
        assertEquals("Anna", data.getTicker());
        assertEquals("Wink!", data.getTickerText());
        assertEquals("u2", data.getSenderId());
        assertEquals("502", data.getPushId());
        assertEquals(0, notifications.size());
        assertEquals("Wink!", ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // The snackbar action opens the sender's profile and records a click for push 502.
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(screen(activity) instanceof UserProfileSdFragment);
        assertTrue(server.getClickedPushes().contains("502"));
    }

    @Test
    public void pushWhileStartingIsQueuedUntilFlushed() {
        assertTrue(app.isStarting());
        ShowMailPushMessage message = new ShowMailPushMessage(DrawableRes.icon, DrawableRes.icon, "mail");
        message.setAction(ACTION_TYPE_MAIL);
        message.setPushId("503");
        pushManager.dispatchMessage(message);
        assertEquals(0, notifications.size());
        idle(); // the sign-in ends the start and flushes the queue
        assertNotNull(shown(ACTION_TYPE_MAIL));
    }

    @Test
    public void imagePushIsShownOnceTheImageHasLoaded() throws Exception {
        idle();
        push("tc", "504", "userID", "u2", "type", "view", "message", "Seen",
                "image", "android.resource://com.galbeto.sdk/drawable/icon");
        for (int i = 0; i < 100 && shown(ACTION_TYPE_VIEW) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // Picasso batches its results
            Thread.sleep(20);
        }
        assertNotNull(shown(ACTION_TYPE_VIEW).getLargeIcon());
    }

    @Test
    public void richRemotePushIsShownAtOnceUnderItsIdOrZeroWithoutOne() {
        idle();
        push("tc", "800", "mutable-content", "1", "title", "Rich", "subtitle", "Today", "body", "Hi <b>all</b>");
        Notification n = notifications.getNotification(800);
        assertEquals("Today", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals("Hi all", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        push("mutable-content", "1", "title", "No id", "body", "Hi");
        assertEquals("No id", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void richTestPayloadIsShownAtOnceWithItsButtons() {
        idle();
        pushManager.handleTestMessage(new Gson().fromJson(RICH, PushPayload.class));
        Notification n = notifications.getNotification(900);
        assertEquals("Today", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals("Half off", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2, n.actions.length);
        Intent content = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("wink", content.getStringExtra("type"));
        assertEquals("u2", content.getStringExtra("userID"));
    }

    @Test
    public void tappedMailNotificationOpensChatAndTracksClick() {
        idle();
        push("tc", "505", "userID", "u2", "type", "mail", "message", "Hello");
        idle();
        Intent content = shadowOf(shown(ACTION_TYPE_MAIL).contentIntent).getSavedIntent();
        // Launching a fresh MainActivity with the notification's saved tap intent replays a real
        // tap: it must open the chat and record a click for 505.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, content).setup().get();
        assertTrue(screen(activity) instanceof ChatFragment);
        assertTrue(server.getClickedPushes().contains("505"));
    }

    @Test
    public void deepLinkButtonRunsItsActionAndCancels() {
        idle();
        pushManager.handleTestMessage(new Gson().fromJson(RICH, PushPayload.class));
        // The first button is the mail deep link; launching with its intent opens the chat,
        // records code 31 and cancels notification 900.
        Intent button = shadowOf(notifications.getNotification(900).actions[0].actionIntent).getSavedIntent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, button).setup().get();
        assertTrue(screen(activity) instanceof ChatFragment);
        assertTrue(server.getTappedActions().contains("31"));
        assertNull(notifications.getNotification(900));
    }

    @Test
    public void urlButtonOpensViewerAndCancelsButForgedTokenIsIgnored() throws Exception {
        idle();
        pushManager.handleTestMessage(new Gson().fromJson(RICH, PushPayload.class));
        // A HANDLE_PUSH broadcast whose token is "forged" must change nothing, so notification 900
        // is still present afterwards.
        PushTapActionUrl forged = new PushTapActionUrl("40", "x");
        forged.setUrl("https://ex.com/x");
        app.sendBroadcast(new Intent("com.galbeto.sdk.HANDLE_PUSH").putExtra("token", "forged")
                .putExtra("tc", "900").putExtra("action", forged));
        idle();
        assertNotNull(notifications.getNotification(900));

        // Registers an activity that resolves ACTION_VIEW for the button's URL, so its handler
        // finds a viewer to start.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.View";
        Uri url = Uri.parse("https://ex.com/o");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, url), browser);
        // Sending the second button's pending intent starts the viewer on that URL, cancels
        // notification 900 and records code 32.
        notifications.getNotification(900).actions[1].actionIntent.send();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getData());
        assertNull(notifications.getNotification(900));
        assertTrue(server.getTappedActions().contains("32"));
    }

    @Test
    public void inAppNotificationTapsOpenTheirScreens() {
        idle();
        // Requests u2's profile first so the mail intent's sender is known when the chat opens.
        app.getUserManager().requestProfile("u2");
        idle();
        Intent mail = new Intent(app, MainActivity.class).putExtra("notification_action", "action_mail")
                .putExtra(MailMessage.class.getName(), new MailMessage("u2"));
        assertTrue(screen(Robolectric.buildActivity(MainActivity.class, mail).setup().get()) instanceof ChatFragment);
        // The same in-app action without a MailMessage extra opens the mailbox instead of a chat.
        Intent noMessage = new Intent(app, MainActivity.class).putExtra("notification_action", "action_mail");
        assertTrue(screen(Robolectric.buildActivity(MainActivity.class, noMessage).setup().get()) instanceof MailboxFragment);
    }

    @Test
    public void signInRegistersTokenAndAnswersFeedStats() throws Exception {
        // The tracker is a shared instance whose counts carry over between tests, so each check is
        // made against the value read before the test.
        PushStatsTracker stats = PushStatsTracker.getInstance();
        int registered = stats.getCount("registered");
        int delivered = stats.getCount("delivery_tracked");
        int clicked = stats.getCount("click_tracked");
        idle();
        String token = FirebaseInstanceId.getInstance().getToken();
        // Token registration finishes off the main thread, so this polls with 20 ms sleeps for up
        // to 250 rounds until the server holds the Firebase token; the registered count must then
        // rise by exactly one.
        for (int i = 0; i < 250 && !server.getPushTokens().contains(token); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(server.getPushTokens().contains(token));
        assertEquals(registered + 1, stats.getCount("registered"));

        push("tc", "506", "userID", "u2", "type", "view");
        idle();
        NotificationData data = new NotificationData(2, NotificationData.NotificationType.VISITOR, "t", "x");
        data.setPushId("506");
        // Posting the push's own event after it arrives makes the tracker count one delivery and
        // one click for push 506.
        app.getEventBus().post(new PushNotificationEvent(data));
        idle();
        assertEquals(delivered + 1, stats.getCount("delivery_tracked"));
        assertEquals(clicked + 1, stats.getCount("click_tracked"));
    }

    @Test
    public void pushWithoutIdIsReportedAndStillShown() {
        // A push without tc is still shown, but an error containing "without id" is logged under
        // ErrorLogger and delivery_failed rises by one.
        int failed = PushStatsTracker.getInstance().getCount("delivery_failed");
        idle();
        push("userID", "u2", "type", "wink", "message", "No id");
        idle();
        assertNotNull(shown(ACTION_TYPE_WINK));
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").get(0).msg.contains("without id"));
        assertEquals(failed + 1, PushStatsTracker.getInstance().getCount("delivery_failed"));
    }

    @Test
    public void pushWhileSignedOutIsDropped() {
        idle();
        // With no current user both the ordinary and the rich push are dropped: nothing is shown
        // and nothing is reported delivered.
        app.getUserManager().setCurrentUser(null);
        push("tc", "507", "userID", "u2", "type", "mail", "message", "Hi");
        push("tc", "508", "mutable-content", "1", "title", "Rich", "body", "Hi");
        idle();
        assertEquals(0, notifications.size());
        assertTrue(server.getDeliveredPushes().isEmpty());
    }

    @Test
    public void eachQueuedPushTakesItsOwnSendersProfileAnswer() {
        idle();
        // answers for u2, u4 (asked elsewhere), u2, u3, u2, u3: 601, 603 and 602 each take their
        // sender's answer
        push("tc", "601", "userID", "u2", "type", "view", "message", "a");
        // The request for u4 puts an answer between the pushes that none of them may take.
        app.getUserManager().requestProfile("u4");
        push("tc", "602", "userID", "u3", "type", "wink", "message", "b");
        push("tc", "603", "userID", "u2", "type", "mail", "message", "c");
        idle();
        // The three pushes have three different action types, so each lands in its own slot and
        // all three must be shown; a mixed-up answer would leave one missing.
        assertNotNull(shown(ACTION_TYPE_VIEW));
        assertNotNull(shown(ACTION_TYPE_WINK));
        assertNotNull(shown(ACTION_TYPE_MAIL));
        assertEquals(3, server.getDeliveredPushes().size());
    }

    @Test
    public void pushFromUnknownSenderIsDropped() {
        idle();
        // A sender the server does not know gives no profile answer to use, so nothing is shown or
        // delivered.
        push("tc", "603", "userID", "nobody", "type", "mail", "message", "c");
        idle();
        assertEquals(0, notifications.size());
        assertTrue(server.getDeliveredPushes().isEmpty());
    }

    @Test
    public void nonRichTestPayloadWaitsForItsSender() {
        idle();
        pushManager.handleTestMessage(new Gson().fromJson(
                "{'pushId':'701','type':'mail','userId':'u2','title':'Anna','body':'Test'}", PushPayload.class));
        assertEquals(0, notifications.size());
        idle();
        assertEquals("Anna", shown(ACTION_TYPE_MAIL).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
