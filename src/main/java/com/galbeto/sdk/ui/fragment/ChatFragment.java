/*
 * Shows a chat with one profile. newInstance stores the profile in the arguments, and onCreateView
 * reads it back to put the login in the header and add a StickersGridView to the sender section.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.R;
import com.galbeto.sdk.ui.widget.sticker.StickersGridView;

import tn.network.core.models.data.profile.Profile;

/**
 * Chat with one user: the partner's name and the sender section with the stickers grid.
 */
public class ChatFragment extends BaseFragment {

    private static final String ARG_PROFILE = "profile";

    /**
     * This is the only way the profile gets in. onCreateView reads getArguments() without a null
     * check, so a ChatFragment built with the plain constructor fails when its view is made.
     */
    public static ChatFragment newInstance(Profile profile) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROFILE, profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_chat, container, false);
        // Read from the arguments, which the framework keeps across recreation, so the profile
        // survives without any saved state.
        Profile profile = getArguments().getParcelable(ARG_PROFILE);
        ((TextView) view.findViewById(IdResources.user_chat_name)).setText(profile.getLogin());
        ((ViewGroup) view.findViewById(R.id.chat_sender_section)).addView(new StickersGridView(getActivity()));
        return view;
    }
}
