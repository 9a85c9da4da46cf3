package com.galbeto.sdk.module.profile.bdu.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profileView = new ProfileViewBDU(getActivity());
        profileView.profileRefresher = this;
        return profileView;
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

    /** Binds the current user's profile as the user manager has it. */
    @Override
    public void refresh() {
        LikeOrNotUser user = getDatingApplication().getLikeOrNotManager().getCurrentUser();
        if (user != null) {
            profileView.bindProfile(getDatingApplication().getUserManager().getProfile(user));
        }
    }
}
