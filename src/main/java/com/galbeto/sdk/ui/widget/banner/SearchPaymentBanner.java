package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.activity.PaymentActivity;

/**
 * The payment cell of the search results: its text, and a tap opens the payment screen with the
 * search manager's payment banner.
 */
public class SearchPaymentBanner extends FrameLayout implements View.OnClickListener {

    private final String text;
    private PopulatedPlace populatedPlace;

    public SearchPaymentBanner(Context context, String text) {
        super(context);
        this.text = text;
    }

    public void setPopulatedPlace(PopulatedPlace populatedPlace) {
        this.populatedPlace = populatedPlace;
    }

    /** Inflates the place's layout; the place must be set first. */
    public void setup() {
        inflate(getContext(), populatedPlace.getLayoutId(), this);
        ((TextView) findViewById(IdResources.payment_banner_text)).setText(text);
        findViewById(IdResources.payment_banner_button).setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        DatingApplication app = (DatingApplication) getContext().getApplicationContext();
        // No offer (the server has none for search): the tap does nothing.
        if (app.getSearchManager().getBanner() == null) {
            return;
        }
        // Back on the search, the presenter's checkBanner() then sees a new payment request.
        app.getSearchManager().setNewRequestSent(true);
        StartPaymentInfo info = new StartPaymentInfo(app.getSearchManager().getBanner(),
                app.getUserManager().getCurrentUser().getId());
        Intent intent = new Intent(getContext(), PaymentActivity.class);
        intent.putExtra(StartPaymentInfo.class.getCanonicalName(), info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Where a SearchPaymentBanner is placed; each place has its layout.
     */
    public enum PopulatedPlace {

        Grid(LayoutIds.banner_search);

        private final int layoutId;

        PopulatedPlace(int layoutId) {
            this.layoutId = layoutId;
        }

        public int getLayoutId() {
            return layoutId;
        }
    }
}
