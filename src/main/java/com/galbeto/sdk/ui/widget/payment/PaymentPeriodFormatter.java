package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;

import com.galbeto.sdk.R;

/**
 * Words for a stock's period type: "D", "W", "M" or "Y" (any case) as "per day", "per week"...
 */
public class PaymentPeriodFormatter {

    private final Context context;

    public PaymentPeriodFormatter(Context context) {
        this.context = context;
    }

    /** An unknown period type is returned as it is. */
    public String format(String periodType) {
        switch (periodType.toUpperCase()) {
            case "D":
                return context.getString(R.string.payment_period_day);
            case "W":
                return context.getString(R.string.payment_period_week);
            case "M":
                return context.getString(R.string.payment_period_month);
            case "Y":
                return context.getString(R.string.payment_period_year);
            default:
                return periodType;
        }
    }
}
