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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment screen as opened by the search cell and the payment dialog. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreenTest {

    private DatingApplication app;

    @Before
    public void signIn() {
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        idle();
    }

    @After
    public void unpaid() {
        GooglePlayBilling.setAnswerPaid(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PaymentActivity open(PaymentZone zone) {
        StartPaymentInfo info = new StartPaymentInfo(app.getPaymentManager().getPaymentVariant(zone),
                app.getUserManager().getCurrentUser().getId());
        Intent intent = new Intent(app, PaymentActivity.class)
                .putExtra(StartPaymentInfo.class.getCanonicalName(), info);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static ViewGroup items(Activity activity) {
        return (ViewGroup) activity.findViewById(IdResources.payment_list);
    }

    /** A store on the device that answers the purchase screen. */
    private void installStore() {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Purchase";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(GooglePlayBilling.ACTION_PURCHASE), store);
    }

    @Test
    public void withoutSessionClosesAtOnce() {
        StartPaymentInfo info = new StartPaymentInfo(app.getPaymentManager().getPaymentVariant(PaymentZone.SEARCH), "u1");
        app.getUserManager().setCurrentUser(null);
        Intent intent = new Intent(app, PaymentActivity.class).putExtra(StartPaymentInfo.class.getCanonicalName(), info);
        assertTrue(Robolectric.buildActivity(PaymentActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void googleVariantListsStocksInPortraitWithoutAppBar() {
        PaymentActivity activity = open(PaymentZone.SEARCH);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(IdResources.content_container) instanceof AltPaymentFragment);
        assertEquals(3, items(activity).getChildCount());
        assertTrue(items(activity).getChildAt(0) instanceof MembershipPaymentItem);
        assertEquals(View.GONE, activity.findViewById(IdResources.app_bar_layout).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void mobSiteVariantShowsSiteFragmentWithoutBilling() {
        installStore();
        PaymentActivity activity = open(PaymentZone.DIALOG);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(IdResources.content_container) instanceof MobSitePaymentFragment);
        app.getPaymentManager().purchase(new tn.network.core.models.data.payapi.Stock());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void choosingStockWithoutStoreStaysUnpaidAndBackCancels() {
        PaymentActivity activity = open(PaymentZone.SEARCH);
        View item = items(activity).getChildAt(1);
        item.performClick();
        assertTrue(item.isSelected());
        assertFalse(items(activity).getChildAt(0).isSelected());
        assertFalse(app.getUserManager().getCurrentUser().isPaid());
        assertFalse(activity.isFinishing());

        ShadowLog.clear();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").get(0).msg.contains("PAYMENT_CANCELLED"));
    }

    @Test
    public void storeAnswerGoesToBillingWhichAnswersUnpaid() {
        installStore();
        PaymentActivity activity = open(PaymentZone.SEARCH);
        items(activity).getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("week1", started.intent.getStringExtra(GooglePlayBilling.EXTRA_SKU));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertFalse(app.getUserManager().getCurrentUser().isPaid());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidAnswerPaysTheUserOfTheResultAndCloses() {
        installStore();
        GooglePlayBilling.setAnswerPaid(true);
        PaymentActivity activity = open(PaymentZone.SEARCH);
        items(activity).getChildAt(2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertTrue(app.getUserManager().getCurrentUser().isPaid());
        assertTrue(activity.isFinishing());
    }
}
