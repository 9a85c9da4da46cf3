package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.activity.PaymentActivity;

import tn.network.core.models.data.payment.PaymentVariantData;

/**
 * Banner under an unpaid profile's info; a tap opens the payment screen with its variant.
 */
public class LookingForBanner extends FrameLayout implements View.OnClickListener {

    private PaymentVariantData paymentVariant;

    public LookingForBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutIds.banner_user_profile_looking_for, this);
        setOnClickListener(this);
    }

    /**
     * paymentVariant: the offer (null while the server has not answered: the tap does nothing);
     * profileId: the profile the banner is shown on (the offer is the same for all).
     */
    public void bind(PaymentVariantData paymentVariant, String profileId) {
        this.paymentVariant = paymentVariant;
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (paymentVariant != null) {
            DatingApplication app = (DatingApplication) getContext().getApplicationContext();
            StartPaymentInfo info = new StartPaymentInfo(paymentVariant, app.getUserManager().getCurrentUser().getId());
            Intent intent = new Intent(getContext(), PaymentActivity.class);
            intent.putExtra(StartPaymentInfo.class.getCanonicalName(), info);
            getContext().startActivity(intent);
        }
    }
}
