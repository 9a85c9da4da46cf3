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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Price, period and discount rules of the payment items. */
@RunWith(RobolectricTestRunner.class)
public class PaymentItemsTest {

    private DatingApplication app;

    @Before
    public void signIn() {
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Stock stock(String type, int days, double amount, double perPeriod, double perDay, double originalPerDay, boolean intro) {
        return new Gson().fromJson("{periodType:'" + type + "',periodInDays:" + days + ",packageTitle:'Pack',currencySymbol:'€',amount:"
                + amount + ",amountPerPeriod:" + perPeriod + ",amountPerDay:" + perDay + ",originalAmountPerDay:" + originalPerDay
                + ",intro:" + intro + "}", Stock.class);
    }

    private void inSplit(String split) {
        Profile me = app.getUserManager().getCurrentUser();
        app.getUserManager().setCurrentUser(new Gson().fromJson(new Gson().toJsonTree(me).getAsJsonObject().toString()
                .replaceFirst("\\{", "{splits:['" + split + "'],"), Profile.class));
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private PerDayMembershipPaymentItem perDay(Stock stock, Stock oneMonth) {
        PerDayMembershipPaymentItem item = new PerDayMembershipPaymentItem(app);
        item.bind(stock, oneMonth);
        return item;
    }

    @Test
    public void featureItemShowsPriceRowsAndRadioFollowsSelection() {
        FeaturePaymentItem item = new FeaturePaymentItem(app);
        item.bind(new PaymentBundle(stock("W", 7, 4.99, 4.99, 0.71, 0.71, false), Arrays.asList("See visitors", "Read mail")));
        assertEquals("€ 4.99", text(item, IdResources.payment_feature_price));
        assertEquals("per week", text(item, IdResources.payment_feature_period));
        assertEquals("Pack", text(item, IdResources.payment_feature_title));
        LinearLayout rows = (LinearLayout) item.findViewById(IdResources.payment_feature_texts_container);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(IdResources.feature_text_circle).getVisibility());
        item.setSelected(true);
        assertTrue(((RadioButton) item.findViewById(IdResources.radio_button)).isChecked());
        item.setSelected(false);
        assertFalse(((RadioButton) item.findViewById(IdResources.radio_button)).isChecked());
    }

    @Test
    public void singleFeatureHasNoBullet() {
        FeaturePaymentItem item = new FeaturePaymentItem(app);
        item.bind(new PaymentBundle(stock("M", 30, 9.99, 9.99, 0.33, 0.33, false), Arrays.asList("Read mail")));
        LinearLayout rows = (LinearLayout) item.findViewById(IdResources.payment_feature_texts_container);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(IdResources.feature_text_circle).getVisibility());
    }

    @Test
    public void membershipBadgeOnlyForWeeklyPacks() {
        MembershipPaymentItem weekly = new MembershipPaymentItem(app);
        weekly.bind(stock("w", 7, 4.99, 4.99, 0.71, 0.71, false), null);
        assertEquals(View.VISIBLE, weekly.findViewById(IdResources.badge_container).getVisibility());
        assertEquals("Discount", text(weekly, IdResources.badge));
        assertEquals("€ 4.99 per week", text(weekly, IdResources.price_per_period));
        assertEquals("Total: € 4.99", text(weekly, IdResources.price_total));

        MembershipPaymentItem quarter = new MembershipPaymentItem(app);
        quarter.bind(stock("M", 90, 29.99, 9.99, 0.33, 0.33, false), null);
        assertEquals(View.GONE, quarter.findViewById(IdResources.badge_container).getVisibility());
        assertEquals("€ 9.99 per month", text(quarter, IdResources.price_per_period));
        assertEquals("Total: € 29.99", text(quarter, IdResources.price_total));
    }

    @Test
    public void perDayItemShowsDaysPerDayPriceAndSpecialOfferForDailyPacks() {
        PerDayMembershipPaymentItem item = perDay(stock("D", 1, 0.99, 0.99, 0.99, 0.99, false), null);
        assertEquals("1 days", text(item, IdResources.title));
        assertEquals("€ 0.99 per day", text(item, IdResources.price_per_period));
        assertEquals("Special offer", text(item, IdResources.price_total));
    }

    @Test
    public void perDayItemSavesAgainstTheOneMonthPack() {
        Stock oneMonth = stock("M", 30, 30, 30, 1.0, 1.0, false);
        PerDayMembershipPaymentItem item = perDay(stock("M", 90, 63, 21, 0.7, 0.7, false), oneMonth);
        assertEquals("90 days", text(item, IdResources.title));
        assertEquals("Save 30%", text(item, IdResources.price_total));
        assertEquals(View.GONE, perDay(stock("M", 90, 63, 21, 0.7, 0.7, false), null)
                .findViewById(IdResources.price_total).getVisibility());
    }

    @Test
    public void introDiscountWhenTheVariantHasAnotherBadgeSet() {
        PaymentVariantData variant = new Gson().fromJson("{id:'v',paymentWay:'GOOGLE',badgeIndex:1}", PaymentVariantData.class);
        Intent intent = new Intent().putExtra(StartPaymentInfo.class.getCanonicalName(), new StartPaymentInfo(variant, "u1"));
        Activity screen = Robolectric.buildActivity(Activity.class, intent).get();
        app.getPaymentManager().attachActivity(screen);
        assertEquals("Discount offer 20%", text(perDay(stock("W", 7, 5.6, 5.6, 0.8, 1.0, true), null), IdResources.price_total));
        assertEquals(View.GONE, perDay(stock("W", 7, 5.6, 5.6, 0.8, 1.0, false), null)
                .findViewById(IdResources.price_total).getVisibility());
        app.getPaymentManager().detachActivity(screen);
    }

    @Test
    public void fixedPriceOnlyInTheReboostSplit() {
        assertEquals("€ 0.71 per day", text(perDay(stock("W", 7, 4.99, 4.99, 0.71, 0.71, false), null), IdResources.price_per_period));
        inSplit("SPLIT_REBOOST_FRA");
        Stock weekly = stock("W", 7, 4.99, 4.99, 0.71, 0.71, false);
        PerDayMembershipPaymentItem item = perDay(weekly, null);
        assertEquals("€ 0.39 per day", text(item, IdResources.price_per_period));
        assertEquals(0.39, weekly.getAmount(), 0);
        assertEquals(View.GONE, item.findViewById(IdResources.price_total).getVisibility());
        assertEquals("Discount offer 93%", text(perDay(stock("D", 1, 0.99, 0.99, 0.99, 0.99, false), null), IdResources.price_total));
        assertEquals("€ 0.33 per day", text(perDay(stock("M", 90, 29.99, 9.99, 0.33, 0.33, false), null), IdResources.price_per_period));
    }
}
