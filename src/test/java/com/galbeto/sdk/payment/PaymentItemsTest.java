/*
 * Builds payment item widgets directly, binds them to stocks made from JSON, and reads their child
 * views' text to check prices, periods, badges and savings. The per-day item is bound with an
 * optional one-month stock to compare against. Two tests change shared app state first. One
 * attaches an activity whose intent carries a payment variant. The other replaces the current user
 * with a copy that has a split, and the bound items' text changes with it.
 */
package com.galbeto.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.model.payment.PaymentBundle;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.widget.payment.FeaturePaymentItem;
import com.galbeto.sdk.ui.widget.payment.MembershipPaymentItem;
import com.galbeto.sdk.ui.widget.payment.PerDayMembershipPaymentItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rey.material.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import tn.network.core.models.data.payapi.Stock;
import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Price, period and discount rules of the payment items. */
@RunWith(RobolectricTestRunner.class)
public class PaymentItemsTest {

    private DatingApplication app;

    @Before
    public void signIn() {
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        // Lets the sign-in at start finish, so a current user exists for the split test below.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Intro when perDay is below originalPerDay. */
    private static Stock stock(String type, int days, double amount, double perPeriod, double perDay, double originalPerDay) {
        // Gson reads this unquoted, single-quoted JSON leniently. For example stock("W", 7, 5.6,
        // 5.6, 0.8, 1.0) gives intro true, while equal per-day amounts give false.
        return new Gson().fromJson("{periodType:'" + type + "',periodInDays:" + days + ",packageTitle:'Pack',currencySymbol:'€',amount:"
                + amount + ",amountPerPeriod:" + perPeriod + ",amountPerDay:" + perDay + ",originalAmountPerDay:" + originalPerDay
                + ",intro:" + (perDay < originalPerDay) + "}", Stock.class);
    }

    private static String text(View item, int id) {
        TextView view = (TextView) item.findViewById(id);
        // Hidden views read as "GONE", so one string comparison covers both shown text and the
        // hidden case. An invisible view still returns its text.
        return view.getVisibility() == View.GONE ? "GONE" : view.getText().toString();
    }

    private String perDay(int id, Stock stock, Stock oneMonth) {
        // Each call makes a fresh item, so nothing from an earlier bind carries over.
        PerDayMembershipPaymentItem item = new PerDayMembershipPaymentItem(app);
        item.bind(stock, oneMonth);
        return text(item, id);
    }

    private View feature(String... texts) {
        FeaturePaymentItem item = new FeaturePaymentItem(app);
        // Every feature item gets the same weekly stock at 4.99; only its rows differ.
        item.bind(new PaymentBundle(stock("W", 7, 4.99, 4.99, 0.71, 0.71), Arrays.asList(texts)));
        return item;
    }

    @Test
    public void featureItemShowsPriceAndRowsAndRadioFollowsSelection() {
        View item = feature("See visitors", "Read mail");
        assertEquals("€ 4.99", text(item, IdResources.payment_feature_price));
        assertEquals("per week", text(item, IdResources.payment_feature_period));
        assertEquals("Pack", text(item, IdResources.payment_feature_title));
        LinearLayout rows = (LinearLayout) item.findViewById(IdResources.payment_feature_texts_container);
        assertEquals(2, rows.getChildCount());
        // With two rows each row gets a bullet circle, and selecting the item checks its radio
        // button.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(IdResources.feature_text_circle).getVisibility());
        item.setSelected(true);
        assertTrue(((RadioButton) item.findViewById(IdResources.radio_button)).isChecked());
        // One feature: no bullet.
        rows = (LinearLayout) feature("Read mail").findViewById(IdResources.payment_feature_texts_container);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(IdResources.feature_text_circle).getVisibility());
    }

    @Test
    public void membershipBadgeOnlyForWeeklyPacks() {
        MembershipPaymentItem weekly = new MembershipPaymentItem(app);
        // Lowercase "w" still counts as weekly and gets the Discount badge.
        weekly.bind(stock("w", 7, 4.99, 4.99, 0.71, 0.71), null);
        assertEquals("Discount", text(weekly, IdResources.badge));
        assertEquals("€ 4.99 per week", text(weekly, IdResources.price_per_period));
        assertEquals("Total: € 4.99", text(weekly, IdResources.price_total));
        MembershipPaymentItem quarter = new MembershipPaymentItem(app);
        // A 90-day "M" pack shows its per-period amount per month and its whole amount as the
        // total, and hides the badge container.
        quarter.bind(stock("M", 90, 29.99, 9.99, 0.33, 0.33), null);
        assertEquals(View.GONE, quarter.findViewById(IdResources.badge_container).getVisibility());
        assertEquals("€ 9.99 per month", text(quarter, IdResources.price_per_period));
        assertEquals("Total: € 29.99", text(quarter, IdResources.price_total));
    }

    @Test
    public void perDayItemShowsSpecialOfferOrSaving() {
        // The title comes from the period in days, not from the pack title.
        assertEquals("90 days", perDay(IdResources.title, stock("M", 90, 63, 21, 0.7, 0.7), null));
        assertEquals("€ 0.99 per day", perDay(IdResources.price_per_period, stock("D", 1, 0.99, 0.99, 0.99, 0.99), null));
        // A daily pack with no one-month stock shows Special offer in the total line.
        assertEquals("Special offer", perDay(IdResources.price_total, stock("D", 1, 0.99, 0.99, 0.99, 0.99), null));
        Stock oneMonth = stock("M", 30, 30, 30, 1.0, 1.0);
        // Against the one-month stock at 1.0 a day, 0.7 a day is 30% less, which is shown as the
        // saving.
        assertEquals("Save 30%", perDay(IdResources.price_total, stock("M", 90, 63, 21, 0.7, 0.7), oneMonth));
        assertEquals("GONE", perDay(IdResources.price_total, stock("M", 90, 63, 21, 0.7, 0.7), null));
    }

    @Test
    public void introDiscountWithAnotherBadgeSet() {
        PaymentVariantData variant = new Gson().fromJson("{id:'v',paymentWay:'GOOGLE',badgeIndex:1}", PaymentVariantData.class);
        // The screen's intent carries a variant with badge index 1, and attaching the screen to
        // the payment manager changes what the items show.
        Intent intent = new Intent().putExtra(StartPaymentInfo.class.getCanonicalName(), new StartPaymentInfo(variant, "u1"));
        Activity screen = Robolectric.buildActivity(Activity.class, intent).get();
        app.getPaymentManager().attachActivity(screen);
        // An intro stock at 0.8 a day against an original 1.0 shows 20% off. A stock without intro
        // hides the line.
        assertEquals("Discount offer 20%", perDay(IdResources.price_total, stock("W", 7, 5.6, 5.6, 0.8, 1.0), null));
        assertEquals("GONE", perDay(IdResources.price_total, stock("W", 7, 7, 7, 1.0, 1.0), null));
    }

    @Test
    public void fixedPriceOnlyInTheReboostSplit() {
        assertEquals("€ 0.71 per day", perDay(IdResources.price_per_period, stock("W", 7, 4.99, 4.99, 0.71, 0.71), null));
        // Round-trips the current user through JSON to add the split, then makes the copy the
        // current user.
        JsonObject me = new Gson().toJsonTree(app.getUserManager().getCurrentUser()).getAsJsonObject();
        me.add("splits", new Gson().toJsonTree(Arrays.asList("SPLIT_REBOOST_FRA")));
        app.getUserManager().setCurrentUser(new Gson().fromJson(me, Profile.class));
        // In the split a weekly pack shows 0.39 a day instead of its stock's 0.71 and hides its
        // total line. The 90-day pack keeps its own 0.33.
        assertEquals("€ 0.39 per day", perDay(IdResources.price_per_period, stock("W", 7, 4.99, 4.99, 0.71, 0.71), null));
        assertEquals("GONE", perDay(IdResources.price_total, stock("W", 7, 4.99, 4.99, 0.71, 0.71), null));
        assertEquals("Discount offer 93%", perDay(IdResources.price_total, stock("D", 1, 0.99, 0.99, 0.99, 0.99), null));
        assertEquals("€ 0.33 per day", perDay(IdResources.price_per_period, stock("M", 90, 29.99, 9.99, 0.33, 0.33), null));
    }
}
