/*
 * Membership card variant that shows the price per day instead of per period. It replaces init
 * with a single per-day layout and looks up only the title and the two price views, so the
 * parent's badge views stay unset. bind is replaced too, so the parent's badge logic never runs
 * here. The line under the price shows one of four things: a special-offer text, a savings
 * percentage against the one-month stock, an intro discount, or nothing. Which one depends on the
 * split state and the manager's active badge index.
 */
package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;
import android.widget.TextView;

import com.galbeto.sdk.ColorRes;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableRes;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.StringIds;

import java.util.Locale;

import tn.network.core.models.data.SplitType;
import tn.network.core.models.data.payapi.Stock;

public class PerDayMembershipPaymentItem extends MembershipPaymentItem {

    public PerDayMembershipPaymentItem(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // Replaces the parent's split-based layout choice entirely.
        inflate(getContext(), LayoutIds.item_pay_membership_split_per_day, this);

        setBackgroundResource(DrawableRes.bg_membership_pay_item);
        setClickable(true);

        priceTotalView = (TextView) findViewById(IdResources.price_total);
        titleView = (TextView) findViewById(IdResources.title);
        pricePerPeriodView = (TextView) findViewById(IdResources.price_per_period);
    }

    @Override
    public void bind(Stock aStock, Stock oneMonthStock) {
        stock = aStock;
        DatingApplication application = (DatingApplication) getContext().getApplicationContext();
        application.getPaymentManager().calculateDiscount(stock);

        String periodType = aStock.getPeriodType();
        boolean isDailyPack = periodType.equalsIgnoreCase("D");
        boolean isWeeklyPack = periodType.equalsIgnoreCase("W");
        boolean isDailyPaySplit = application.getSplitManager().isSplitActive(SplitType.SPLIT_REBOOST_FRA);
        // When the daily pay split is active, daily and weekly stocks are rewritten in place to
        // 0.39 for amount, per-period and per-day prices. Every later reader of this Stock object
        // sees the new price.
        if ((isDailyPack || isWeeklyPack) && isDailyPaySplit) {
            double discountPrice = 0.39d;
            aStock.setAmount(discountPrice);
            aStock.setAmountPerPeriod(discountPrice);
            aStock.setAmountPerDay(discountPrice);
        }

        // The title comes from the period length. For example, 7 becomes "7 " followed by the
        // lowercase days string.
        String title = "" + stock.getPeriodInDays() + " " + getResources().getString(StringIds.payment_days_lowercase);
        titleView.setText(title);

        // The period is always formatted as daily, to match the per-day amount shown.
        String periodString = new PaymentPeriodFormatter(getContext()).format("D");
        String currencySymbol = stock.getCurrencySymbol();
        double amountPerDay = stock.getAmountPerDay();

        String pricePerPeriod = String.format(Locale.getDefault(), "%s %.2f %s", currencySymbol, amountPerDay, periodString);
        pricePerPeriodView.setText(pricePerPeriod);

        String totalPrompt = getResources().getString(StringIds.payment_total_prompt);
        String amount = String.format(Locale.getDefault(), "%s %s %.2f", totalPrompt, currencySymbol, stock.getAmount());

        // With the split active, only daily packs show the bottom line, and every other pack hides
        // it.
        if (isDailyPaySplit) {
            if (isDailyPack) {
                priceTotalView.setTextColor(getResources().getColor(ColorRes.Pay_Membership_Special));
                priceTotalView.setText("Discount offer 93%");
                priceTotalView.setVisibility(VISIBLE);
            } else {
                priceTotalView.setVisibility(GONE);
            }
        } else {
            int activeBadgeIndex = application.getPaymentManager().getActiveBadgeIndex();
            // Badge index 0 compares this stock against the one-month stock. Any other index shows
            // a discount only for intro stocks.
            if (activeBadgeIndex == 0) {
                String discount = null;
                if (isDailyPack) {
                    priceTotalView.setTextColor(getResources().getColor(ColorRes.Pay_Membership_Special));
                    priceTotalView.setText(StringIds.payment_special_offer);
                } else if (oneMonthStock != null) {
                    //get old stock and compare prices
                    double oldAmount = oneMonthStock.getOriginalAmountPerDay();
                    double currentAmount = stock.getOriginalAmountPerDay();
                    //calculate percent discount
                    double diff = oldAmount - currentAmount;
                    // For example, one-month 1.00 per day and this stock 0.70 give diff 0.30. Then
                    // 0.30 / 1.00 * 100 = 30, shown as the save string plus " 30%".
                    int percent = (int) Math.round((diff / oldAmount) * 100);
                    discount = getResources().getString(StringIds.payment_save) + " " + percent + "%";
                    priceTotalView.setText(discount);
                    priceTotalView.setVisibility(VISIBLE);
                } else {
                    priceTotalView.setVisibility(GONE);
                }
            } else {
                if (stock.isIntro()) {
                    priceTotalView.setTextColor(getResources().getColor(ColorRes.Pay_Membership_Special));
                    priceTotalView.setText("Discount offer " + stock.getDiscount());
                    priceTotalView.setVisibility(VISIBLE);
                } else {
                    priceTotalView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public Stock getStock() {
        return stock;
    }
}
