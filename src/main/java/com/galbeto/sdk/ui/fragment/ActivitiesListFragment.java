package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.ui.adapter.FavoritesAdapter;
import com.galbeto.sdk.ui.widget.matches.MatchesListItem;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.MatchesUser;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.FavoritesAction;
import tn.phoenix.api.actions.MatchesAction;
import tn.phoenix.api.actions.ProfileAction;

/**
 * A tab of the activities screen: the favorites (FavoritesAdapter rows) or the matches
 * (MatchesListItem rows), asked from the server when the tab opens.
 */
public class ActivitiesListFragment extends BaseFragment {

    private static final String FAVORITES = "favorites";

    private RecyclerView.Adapter adapter;

    static ActivitiesListFragment newInstance(boolean favorites) {
        ActivitiesListFragment fragment = new ActivitiesListFragment();
        Bundle args = new Bundle();
        args.putBoolean(FAVORITES, favorites);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getArguments().getBoolean(FAVORITES)) {
            FavoritesAdapter favorites = new FavoritesAdapter(getActivity());
            favorites.setData(new ArrayList<Profile>());
            adapter = favorites;
        } else {
            adapter = new MatchesAdapter(getDatingApplication().getMatchesManager().getMatches());
        }
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDatingApplication().getNetworkManager().register(this);
        if (adapter instanceof FavoritesAdapter) {
            getDatingApplication().getNetworkManager().requestFavorites();
        } else {
            getDatingApplication().getMatchesManager().requestMatches();
        }
    }

    @Override
    public void onDestroyView() {
        getDatingApplication().getNetworkManager().unregister(this);
        super.onDestroyView();
    }

    public void onServerAction(FavoritesAction action) {
        if (action.isSuccess() && adapter instanceof FavoritesAdapter) {
            ((FavoritesAdapter) adapter).setData(action.getResponse().getData());
            adapter.notifyDataSetChanged();
        }
    }

    /** The matches manager has taken the answer before this. */
    public void onServerAction(MatchesAction action) {
        if (adapter instanceof MatchesAdapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onServerAction(ProfileAction action) {
        if (adapter instanceof MatchesAdapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /** One MatchesListItem row per match. */
    static class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<MatchesUser> matches;

        MatchesAdapter(List<MatchesUser> matches) {
            this.matches = matches;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MatchesListItem item = new MatchesListItem(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((MatchesListItem) holder.itemView).bind(matches.get(position));
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }
    }
}
