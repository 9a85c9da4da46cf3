package com.galbeto.sdk.module.profile.bdu.widgets;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.R;
import com.galbeto.sdk.manager.LikeOrNotManager;
import com.galbeto.sdk.ui.fragment.BaseFragment;

import tn.network.core.models.data.LikeOrNotUser;
import tn.phoenix.api.actions.LikeOrNotUsersAction;

/**
 * The like-or-not screen: the card (ProfileViewBDU) of the like-or-not queue's current user,
 * asked from the server while the queue is empty. Kept in this package to set the card's
 * profileRefresher.
 */
public class LikeOrNotFragment extends BaseFragment implements OnUpdateListener {

    private ProfileViewBDU profileView;
    private TextView emptyView;

    /** The card, hidden until a user is bound, and the text shown while the queue is empty. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        profileView = new ProfileViewBDU(getActivity());
        profileView.profileRefresher = this;
        profileView.setVisibility(View.GONE);
        emptyView = new TextView(getActivity());
        emptyView.setText(R.string.like_or_not_empty);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        root.addView(profileView);
        root.addView(emptyView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The manager first, so that it has taken the queue when this is told of it.
        LikeOrNotManager manager = getDatingApplication().getLikeOrNotManager();
        getDatingApplication().getNetworkManager().register(this);
        if (manager.getCurrentUser() == null) {
            manager.requestUsers();
        } else {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        getDatingApplication().getNetworkManager().unregister(this);
        super.onDestroyView();
    }

    public void onServerAction(LikeOrNotUsersAction action) {
        refresh();
    }

    /** Binds the current user's profile as the user manager has it; with none, says so. */
    @Override
    public void refresh() {
        LikeOrNotUser user = getDatingApplication().getLikeOrNotManager().getCurrentUser();
        profileView.setVisibility(user == null ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(user == null ? View.VISIBLE : View.GONE);
        if (user != null) {
            profileView.bindProfile(getDatingApplication().getUserManager().getProfile(user));
        }
    }
}
