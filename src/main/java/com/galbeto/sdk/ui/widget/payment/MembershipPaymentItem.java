/*
 * Clickable card for one membership stock, showing a title, a per-period price, a total and an
 * optional discount badge. init is called from the constructor and can be overridden. It picks one
 * of two layouts depending on whether a payment split is active, then looks up the views. bind
 * then fills those views from a stock. setBadgeVisibility shows or hides all the discount
 * decoration pieces together.
 */
package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableRes;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.StringIds;

import java.util.Locale;

import tn.network.core.models.data.SplitType;
import tn.network.core.models.data.payapi.Stock;

public class MembershipPaymentItem extends FrameLayout {
    protected Stock stock;
    private TextView badgeView;
    private TextView badgeDescriptionView;
    private View badgeContainer;
    protected TextView priceTotalView;
    protected TextView titleView;
    protected TextView pricePerPeriodView;
    private View discountBackground;
    private View arrowDummyRight;
    private View discountBackgroundArrow;

    public MembershipPaymentItem(Context context) {
        super(context);
        init();
    }

    protected void init() {
        DatingApplication application = (DatingApplication) getContext().getApplicationContext();
        // The inflated layout decides which views findViewById can find below. The views that
        // setBadgeVisibility null-checks may be absent.
        if (application.getSplitManager().isSplitActive(SplitType.SPLIT_PAYMENT_UPDATE_GBR)) {
            inflate(getContext(), LayoutIds.item_pay_membership_splited, this);
        } else {
            inflate(getContext(), LayoutIds.item_pay_membership, this);
        }

        setBackgroundResource(DrawableRes.bg_membership_pay_item);
        setClickable(true);

        badgeView = (TextView) findViewById(IdResources.badge);
        badgeDescriptionView = (TextView) findViewById(IdResources.badge_description);
        badgeContainer = findViewById(IdResources.badge_container);
        priceTotalView = (TextView) findViewById(IdResources.price_total);
        titleView = (TextView) findViewById(IdResources.title);
        pricePerPeriodView = (TextView) findViewById(IdResources.price_per_period);
        arrowDummyRight = findViewById(IdResources.arrow_dummy_right);
        discountBackground = findViewById(IdResources.discount_background);
        discountBackgroundArrow = findViewById(IdResources.discount_background_arrow);
    }

    public void bind(Stock stock, Stock oneMonthStock) {
        this.stock = stock;

        String periodType = stock.getPeriodType();

        DatingApplication application = (DatingApplication) getContext().getApplicationContext();
        // Runs on every bind, before any of the stock's values are read for display.
        application.getPaymentManager().calculateDiscount(stock);

        // Only weekly stocks ("W" in any case) get the badge, with the fixed "Discount" text. All
        // other stocks hide the badge container entirely.
        if (periodType.equalsIgnoreCase("W")) {
            setBadgeVisibility(View.VISIBLE);
            badgeView.setText("Discount");
        } else {
            badgeView.setVisibility(View.INVISIBLE);
            setBadgeVisibility(View.GONE);
        }

        titleView.setText(stock.getPackageTitle());

        String periodString = new PaymentPeriodFormatter(getContext()).format(stock.getPeriodType());
        String currencySymbol = stock.getCurrencySymbol();
        double amountPerPeriod = stock.getAmountPerPeriod();

        // The per-period line reads, for example, "$ 4.99" followed by the formatted period. Both
        // lines use the default locale.
        String pricePerPeriod = String.format(Locale.getDefault(), "%s %.2f %s", currencySymbol, amountPerPeriod, periodString);
        pricePerPeriodView.setText(pricePerPeriod);

        String totalPrompt = getResources().getString(StringIds.payment_total_prompt);
        // The total line puts the prompt first, followed by the symbol and the full amount, for
        // example the prompt plus " $ 19.96".
        String amount = String.format(Locale.getDefault(), "%s %s %.2f", totalPrompt, currencySymbol, stock.getAmount());
        priceTotalView.setText(amount);
    }

    private void setBadgeVisibility(int visibility) {
        if (discountBackground != null) {
            discountBackground.setVisibility(visibility);
        }
        if (arrowDummyRight != null) {
            // A visible badge makes the right arrow dummy INVISIBLE, so it still takes up space.
            // Any other visibility removes it with GONE.
            arrowDummyRight.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.GONE);
        }
        if (discountBackgroundArrow != null) {
            discountBackgroundArrow.setVisibility(visibility);
        }

        // This view is not null-checked, so badge_container must exist in whichever layout init
        // inflated.
        badgeContainer.setVisibility(visibility);
    }

    public Stock getStock() {
        return stock;
    }
}
