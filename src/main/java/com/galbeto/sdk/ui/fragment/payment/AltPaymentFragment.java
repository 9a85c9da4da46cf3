/*
 * Lists the purchasable stocks for one payment variant and starts a purchase on tap. onViewCreated
 * reads the StartPaymentInfo from the arguments, subscribes to StocksAction results and requests
 * the variant's stocks. onServerAction filters the responses by variant id and builds one item
 * view per stock. The subscription lasts until onDestroyView.
 */
package com.galbeto.sdk.ui.fragment.payment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.model.payment.PaymentBundle;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.widget.payment.FeaturePaymentItem;
import com.galbeto.sdk.ui.widget.payment.MembershipPaymentItem;
import com.galbeto.sdk.ui.widget.payment.PerDayMembershipPaymentItem;

import java.util.List;

import tn.network.core.models.data.payapi.Stock;
import tn.network.core.models.data.payment.PaymentVariantData;
import tn.phoenix.api.actions.StocksAction;

/**
 * Google Play payment: lists the stocks the server has for the variant, feature packs as
 * FeaturePaymentItem, memberships as MembershipPaymentItem (PerDayMembershipPaymentItem for
 * per-day variants). Tapping one selects it and buys it through the payment manager.
 */
public class AltPaymentFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onViewCreated; onDestroyView and onClick rely on it.
     */
    private DatingApplication app;
    private PaymentVariantData variant;
    private LinearLayout listView;
    private View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_payment_alt, container, false);
        listView = (LinearLayout) view.findViewById(IdResources.payment_list);
        progressView = view.findViewById(IdResources.payment_progress_bar);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        app = (DatingApplication) getActivity().getApplication();
        // The arguments must hold a StartPaymentInfo under its class's canonical name.
        StartPaymentInfo info = getArguments().getParcelable(StartPaymentInfo.class.getCanonicalName());
        variant = info.getPaymentVariant();
        // Registered before the request is sent, so this fragment is already subscribed when the
        // request goes out.
        app.getNetworkManager().registerServerAction(this, StocksAction.class);
        app.getNetworkManager().requestStocks(variant.getId());
    }

    @Override
    public void onDestroyView() {
        app.getNetworkManager().unregisterServerAction(this, StocksAction.class);
        super.onDestroyView();
    }

    public void onServerAction(StocksAction action) {
        // Answers for other variants reach the same subscription; only answers for this variant
        // are used.
        if (!variant.getId().equals(action.getVariantId())) {
            return;
        }
        // The progress is hidden on failure too, and a failed answer leaves the list empty.
        progressView.setVisibility(View.GONE);
        if (action.isSuccess()) {
            showStocks(action.getResponse().getData());
        }
    }

    private void showStocks(List<Stock> stocks) {
        // The reference membership is a stock with period type M, in any case, and exactly 30
        // days. If several match, the last one wins; if none match, it stays null and is passed on
        // as null.
        Stock oneMonthStock = null;
        for (Stock stock : stocks) {
            if (stock.getPeriodType().equalsIgnoreCase("M") && stock.getPeriodInDays() == 30) {
                oneMonthStock = stock;
            }
        }
        // Example: stocks [feature pack, 30-day M stock, 7-day stock] give a FeaturePaymentItem,
        // then two membership items, each bound with the 30-day stock as reference. Each answer
        // appends to the list without clearing it.
        for (Stock stock : stocks) {
            View item;
            if (!stock.getFeatures().isEmpty()) {
                FeaturePaymentItem featureItem = new FeaturePaymentItem(getActivity());
                featureItem.bind(new PaymentBundle(stock, stock.getFeatures()));
                item = featureItem;
            } else {
                MembershipPaymentItem membershipItem = variant.isPerDay()
                        ? new PerDayMembershipPaymentItem(getActivity()) : new MembershipPaymentItem(getActivity());
                membershipItem.bind(stock, oneMonthStock);
                item = membershipItem;
            }
            // The tag carries the stock to onClick.
            item.setTag(stock);
            item.setOnClickListener(this);
            listView.addView(item);
        }
    }

    /** Selects the tapped item alone and buys its stock. */
    @Override
    public void onClick(View view) {
        // Marks only the tapped view as selected.
        for (int i = 0; i < listView.getChildCount(); i++) {
            listView.getChildAt(i).setSelected(listView.getChildAt(i) == view);
        }
        app.getPaymentManager().purchase((Stock) view.getTag());
    }

    /** True when the fragment used the back press itself; it has no inner step, so never. */
    public boolean handleBackPressed() {
        return false;
    }
}
