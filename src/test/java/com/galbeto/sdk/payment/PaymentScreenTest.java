/*
 * Opens the payment activity with a zone's payment variant and checks which fragment and items it
 * shows and how a purchase ends. Each test opens its own activity, kept in a field that buyAtStore
 * and the checks share. buyAtStore registers a store activity for the purchase action, clicks an
 * item, and feeds the started purchase a successful result. GooglePlayBilling picks its answer
 * from a static flag.
 */
package com.galbeto.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.GooglePlayBilling;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.activity.PaymentActivity;
import com.galbeto.sdk.ui.fragment.payment.AltPaymentFragment;
import com.galbeto.sdk.ui.fragment.payment.MobSitePaymentFragment;
import com.galbeto.sdk.ui.widget.payment.MembershipPaymentItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment screen, opened as the search cell and the payment dialog open it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreenTest {

    private DatingApplication app;
    private PaymentActivity activity;

    @Before
    public void signIn() {
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() {
        // The flag is static, so a paid answer set in one test would otherwise carry into the
        // next.
        GooglePlayBilling.setAnswerPaid(false);
    }

    private Intent intent(PaymentZone zone) {
        // The payment manager supplies the variant for the zone, and the start info names u1 as
        // the user.
        StartPaymentInfo info = new StartPaymentInfo(app.getPaymentManager().getPaymentVariant(zone), "u1");
        return new Intent(app, PaymentActivity.class).putExtra(StartPaymentInfo.class.getCanonicalName(), info);
    }

    private ViewGroup open(PaymentZone zone) {
        activity = Robolectric.buildActivity(PaymentActivity.class, intent(zone)).setup().get();
        // Drains the main looper so the fragment and its item list exist before payment_list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) activity.findViewById(IdResources.payment_list);
    }

    /** With a store on the device, buys the item's stock and lets the store answer. */
    private void buyAtStore(int item) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Purchase";
        // Without a resolvable activity for the purchase action, a click only selects the item, as
        // the test without a store shows.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(GooglePlayBilling.ACTION_PURCHASE), store);
        open(PaymentZone.SEARCH).getChildAt(item).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Item 0 is the weekly stock; the other item used here, index 2, is the three-month one.
        assertEquals(item == 0 ? "week1" : "month3", started.intent.getStringExtra(GooglePlayBilling.EXTRA_SKU));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void withoutSessionClosesAtOnce() {
        // The intent is built while u1 is signed in, and the user is cleared only afterwards.
        Intent intent = intent(PaymentZone.SEARCH);
        app.getUserManager().setCurrentUser(null);
        // Only create runs, and the activity is already finishing.
        assertTrue(Robolectric.buildActivity(PaymentActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void googleVariantListsStocksInPortraitWithoutAppBar() {
        // SEARCH opens the alternative fragment in portrait with the app bar gone. It lists three
        // items, the first a membership item.
        ViewGroup items = open(PaymentZone.SEARCH);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(IdResources.content_container) instanceof AltPaymentFragment);
        assertEquals(3, items.getChildCount());
        assertTrue(items.getChildAt(0) instanceof MembershipPaymentItem);
        assertEquals(View.GONE, activity.findViewById(IdResources.app_bar_layout).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void mobSiteVariantShowsSiteFragment() {
        open(PaymentZone.DIALOG);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(IdResources.content_container) instanceof MobSitePaymentFragment);
    }

    @Test
    public void choosingStockWithoutStoreStaysUnpaidAndBackCancels() {
        ViewGroup items = open(PaymentZone.SEARCH);
        items.getChildAt(1).performClick();
        assertTrue(items.getChildAt(1).isSelected());
        assertFalse(items.getChildAt(0).isSelected());
        assertFalse(app.getUserManager().getCurrentUser().isPaid());
        // Clearing the log first makes the first AnalyticsTracker entry the one that back writes.
        ShadowLog.clear();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").get(0).msg.contains("PAYMENT_CANCELLED"));
    }

    @Test
    public void storeAnswerGoesToBillingWhichAnswersUnpaid() {
        buyAtStore(0);
        // The billing flag is off, so the answer leaves the user unpaid and the screen open.
        assertFalse(app.getUserManager().getCurrentUser().isPaid());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidAnswerPaysTheUserOfTheResultAndCloses() {
        // With the flag on, the result pays the current user and the screen closes.
        GooglePlayBilling.setAnswerPaid(true);
        buyAtStore(2);
        assertTrue(app.getUserManager().getCurrentUser().isPaid());
        assertTrue(activity.isFinishing());
    }
}
