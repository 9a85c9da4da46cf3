/*
 * Shows the mobile-site payment title in a text view built in code, with no layout and no use of
 * the container.
 */
package com.galbeto.sdk.ui.fragment.payment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.R;

/**
 * Payment on the mobile site (MOB_SITE variants): shows its title.
 */
public class MobSitePaymentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the inflater's context because no layout is inflated.
        TextView view = new TextView(inflater.getContext());
        view.setText(R.string.payment_mob_site_title);
        return view;
    }
}
