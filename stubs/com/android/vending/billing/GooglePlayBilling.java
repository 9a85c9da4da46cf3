// Stand-in for Google Play billing (the Play Store's in-app billing, not available here). It never
// confirms a purchase: every purchase answers unpaid, unless a test itself calls setAnswerPaid(true).
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;

/**
 * Purchase flow as with Play: the store's purchase screen is started for a result, and that
 * result is handed back through handleActivityResult(). With no store on the device the purchase
 * answers unpaid at once.
 */
public class GooglePlayBilling {

    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    public static final String EXTRA_SKU = "sku";

    public interface PurchaseListener {
        /** data: the store's answer, null when there was none. */
        void onPurchaseFinished(String sku, boolean paid, Intent data);
    }

    private static boolean answerPaid;

    private String sku;
    private int requestCode = -1;
    private PurchaseListener listener;

    /** For tests only: makes the stand-in confirm the purchases the store answers with RESULT_OK. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener) {
        Intent intent = new Intent(ACTION_PURCHASE).putExtra(EXTRA_SKU, sku);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onPurchaseFinished(sku, false, null);
            return;
        }
        this.sku = sku;
        this.requestCode = requestCode;
        this.listener = listener;
        activity.startActivityForResult(intent, requestCode);
    }

    /** False when the result is not the answer to a pending purchase. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener == null || requestCode != this.requestCode) {
            return false;
        }
        PurchaseListener pending = listener;
        dispose();
        pending.onPurchaseFinished(sku, answerPaid && resultCode == Activity.RESULT_OK, data);
        return true;
    }

    /** Drops the pending purchase, if any. */
    public void dispose() {
        listener = null;
        requestCode = -1;
    }
}
