package com.galbeto.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.vending.billing.GooglePlayBilling;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.model.payment.StartPaymentInfo;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.payapi.Stock;
import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.PaymentVariantsAction;

/**
 * The payment variants the server offers per zone, and the purchases of the payment screen
 * attached to it, made through Google Play billing.
 */
public class PaymentManager implements GooglePlayBilling.PurchaseListener {

    private static final String TAG = "PaymentManager";
    public static final int PURCHASE_REQUEST_CODE = 10001;

    private final DatingApplication app;
    private List<PaymentVariantData> variants = new ArrayList<>();
    private Activity activity;
    private GooglePlayBilling billing;

    public PaymentManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().registerServerAction(this, PaymentVariantsAction.class);
        app.getNetworkManager().requestPaymentVariants();
    }

    public void onServerAction(PaymentVariantsAction action) {
        if (action.isSuccess()) {
            variants = new ArrayList<>(action.getResponse().getData());
        }
    }

    /** The variant the server offers in that zone, or null (none, or not yet answered). */
    public PaymentVariantData getPaymentVariant(PaymentZone zone) {
        for (PaymentVariantData variant : variants) {
            if (zone.name().equals(variant.getZone())) {
                return variant;
            }
        }
        return null;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void detachActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            if (billing != null) {
                billing.dispose();
                billing = null;
            }
        }
    }

    public void initBilling() {
        billing = new GooglePlayBilling();
    }

    /** Buys the stock through billing, for the attached screen; without billing started nothing happens. */
    public void purchase(Stock stock) {
        if (billing != null && activity != null) {
            billing.launchPurchaseFlow(activity, stock.getId(), PURCHASE_REQUEST_CODE, this);
        }
    }

    /** The store's answer, its data carrying the paying user's id as "user_id". */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (billing != null) {
            billing.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /** A paid purchase makes its user paid and closes the payment screen; an unpaid one changes nothing. */
    @Override
    public void onPurchaseFinished(String sku, boolean paid, Intent data) {
        Log.i(TAG, "purchase of " + sku + (paid ? " paid" : " not paid"));
        if (!paid) {
            return;
        }
        Profile user = app.getUserManager().getCurrentUser();
        if (user != null && user.getId().equals(data.getStringExtra("user_id"))) {
            user.setPaid(true);
            app.getUserManager().setCurrentUser(user);
        }
        if (activity != null) {
            activity.finish();
        }
    }

    public void onPaymentCancelled() {
        if (billing != null) {
            billing.dispose();
        }
        app.getTracker().trackEvent(GATracking.CustomEvent.PAYMENT_CANCELLED);
    }

    /** Sets the stock's discount: how far its per-day price is below its original one, e.g. "30%". */
    public void calculateDiscount(Stock stock) {
        double original = stock.getOriginalAmountPerDay();
        if (original > 0) {
            int percent = (int) Math.round((original - stock.getAmountPerDay()) / original * 100);
            stock.setDiscount(percent + "%");
        }
    }

    /** The badge set of the variant on the attached payment screen; 0 without one. */
    public int getActiveBadgeIndex() {
        if (activity == null) {
            return 0;
        }
        StartPaymentInfo info = activity.getIntent().getParcelableExtra(StartPaymentInfo.class.getCanonicalName());
        return info == null ? 0 : info.getPaymentVariant().getBadgeIndex();
    }
}
