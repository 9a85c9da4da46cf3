/*
 * Selectable payment card for a feature bundle. The constructor inflates the layout given by
 * getLayoutId, which subclasses may override, and wires the radio button to a listener that holds
 * this item. bind fills price, period and title from the bundle's stock and adds one text row for
 * each bundle text. setSelected keeps the radio button in step with the view's selected state, and
 * getStock returns the bound stock to callers.
 */
package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.model.payment.PaymentBundle;
import com.galbeto.sdk.util.CurrencyFormats;
import com.rey.material.widget.RadioButton;

import java.util.List;

import tn.network.core.models.data.payapi.Stock;

public class FeaturePaymentItem extends FrameLayout {
    private PaymentBundle bundle;
    protected TextView priceView;
    private TextView periodView;
    private TextView titleView;
    private RadioButton radioButton;
    private LinearLayout textsContainer;

    public FeaturePaymentItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), getLayoutId(), this);
        priceView = (TextView) view.findViewById(IdResources.payment_feature_price);
        periodView = (TextView) view.findViewById(IdResources.payment_feature_period);
        titleView = (TextView) view.findViewById(IdResources.payment_feature_title);

        radioButton = (RadioButton) view.findViewById(IdResources.radio_button);
        radioButton.setOnCheckedChangeListener(new FeatureCheckedChangeListener(this));

        textsContainer = (LinearLayout) view.findViewById(IdResources.payment_feature_texts_container);
    }

    protected int getLayoutId() {
        return LayoutIds.section_payment_feature;
    }

    public void bind(PaymentBundle bundle) {
        this.bundle = bundle;

        Stock stock = bundle.getStock();
        //set price with currency
        String price = String.format(CurrencyFormats.getLocale(getContext()), "%s %.2f", stock.getCurrencySymbol(), stock.getAmountPerPeriod());
        //set period
        String period = new PaymentPeriodFormatter(getContext()).format(stock.getPeriodType());
        // The price uses the locale from CurrencyFormats. For example, symbol "$" and amount 9.5
        // give "$ 9.50", with the decimal separator that locale uses.
        setPriceAndPeriod(price, period);
        //set title
        String title = stock.getPackageTitle();
        titleView.setText(title);
        //set list of unique features
        List<String> uniqueFeatures = bundle.getTexts();
        // Rows are appended to textsContainer without removing earlier ones, so the container
        // keeps rows from every bind call.
        for (String uniqueFeature : uniqueFeatures) {
            addTextItem(uniqueFeature);
        }
    }

    protected void setPriceAndPeriod(String price, String period) {
        priceView.setText(price);
        periodView.setText(period);
    }

    private void addTextItem(String text) {
        // With a null root the inflated row comes back unattached. It is then added to
        // textsContainer rather than to this frame.
        View view = inflate(getContext(), getTextItemLayoutId(), null);
        TextView featureTextView = (TextView) view.findViewById(IdResources.payment_feature_text);
        // When there is exactly one text, the bullet circle is hidden. This reads the bundle
        // field, so it must run after bind has set it.
        if (bundle.getTexts().size() == 1) {
            view.findViewById(IdResources.feature_text_circle).setVisibility(View.GONE);
        }
        featureTextView.setText(text);
        textsContainer.addView(view);
    }

    protected int getTextItemLayoutId() {
        return LayoutIds.section_payment_feature_text_item;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selecting the card checks its radio button, and deselecting it unchecks the button.
        radioButton.setChecked(selected);
    }

    public Stock getStock() {
        return bundle.getStock();
    }
}
