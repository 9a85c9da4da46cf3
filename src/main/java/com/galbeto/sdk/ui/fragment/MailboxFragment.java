/*
 * Shows the mailbox title as a single text view.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.R;

/**
 * The mailbox destination: its title.
 */
public class MailboxFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a TextView, since the inflated view is cast to one and
        // returned as the whole screen.
        TextView title = (TextView) inflater.inflate(R.layout.fragment_mailbox, container, false);
        title.setText(R.string.mailbox_title);
        return title;
    }
}
