package com.galbeto.sdk.ui.widget.payment;

import android.widget.CompoundButton;

/**
 * Checking an item's radio button by hand chooses the item, as a tap on the item does.
 */
public class FeatureCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final FeaturePaymentItem item;

    public FeatureCheckedChangeListener(FeaturePaymentItem item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setSelected() checks the radio itself after selecting the item: that change is no choice.
        if (isChecked && !item.isSelected()) {
            item.performClick();
        }
    }
}
