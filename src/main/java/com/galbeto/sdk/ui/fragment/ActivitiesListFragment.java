/*
 * Fills one activities tab with either favorites or matches, chosen by the "favorites" argument
 * that newInstance sets. onCreateView builds the list, starts that tab's request and registers for
 * server actions. The onServerAction methods then refresh whichever adapter exists, until
 * onDestroyView unregisters. A favorites answer replaces the adapter's data, while matches answers
 * only trigger a redraw of the matches manager's list.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.ui.adapter.FavoritesAdapter;
import com.galbeto.sdk.ui.widget.matches.MatchesGridItem;
import com.galbeto.sdk.ui.widget.matches.MatchesListItem;
import com.galbeto.sdk.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.MatchesUser;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.FavoritesAction;
import tn.phoenix.api.actions.MatchesAction;
import tn.phoenix.api.actions.ProfileAction;

/**
 * An activities tab: the favorites (FavoritesAdapter) or the matches (MatchesListItem rows, on a
 * large screen a grid of MatchesGridItem cells, from the matches manager, which takes each answer
 * before this), asked from the server on opening.
 */
public class ActivitiesListFragment extends BaseFragment {

    private FavoritesAdapter favoritesAdapter;
    private MatchesAdapter matchesAdapter;

    static ActivitiesListFragment newInstance(boolean favorites) {
        ActivitiesListFragment fragment = new ActivitiesListFragment();
        Bundle args = new Bundle();
        args.putBoolean("favorites", favorites);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        // A grid only for matches on a large screen. Favorites always get a vertical list.
        boolean grid = !getArguments().getBoolean("favorites") && ScreenUtils.isLargeScreen(getActivity());
        list.setLayoutManager(grid ? new GridLayoutManager(getActivity(), getResources().getInteger(
                IntegerRes.Search_Grid_Detailed_Column_Count)) : new LinearLayoutManager(getActivity()));
        if (getArguments().getBoolean("favorites")) {
            favoritesAdapter = new FavoritesAdapter(getActivity());
            // An empty list is set first, so the adapter has data to count before the answer
            // arrives.
            favoritesAdapter.setData(new ArrayList<Profile>());
            list.setAdapter(favoritesAdapter);
            getDatingApplication().getNetworkManager().requestFavorites();
        } else {
            // The redraw in the handlers relies on the matches manager updating the list that
            // getMatches returned.
            matchesAdapter = new MatchesAdapter(getDatingApplication().getMatchesManager().getMatches(), grid);
            list.setAdapter(matchesAdapter);
            getDatingApplication().getMatchesManager().requestMatches();
        }
        // Only one of the two adapters is created, so the null checks in the handlers make each
        // tab react only to its own kind of answer.
        getDatingApplication().getNetworkManager().register(this);
        return list;
    }

    @Override
    public void onDestroyView() {
        getDatingApplication().getNetworkManager().unregister(this);
        super.onDestroyView();
    }

    public void onServerAction(FavoritesAction action) {
        // A failed answer leaves the shown favorites as they were.
        if (action.isSuccess() && favoritesAdapter != null) {
            favoritesAdapter.setData(action.getResponse().getData());
            favoritesAdapter.notifyDataSetChanged();
        }
    }

    public void onServerAction(MatchesAction action) {
        if (matchesAdapter != null) {
            matchesAdapter.notifyDataSetChanged();
        }
    }

    public void onServerAction(ProfileAction action) {
        // A profile answer may change what a match row shows, so the matches list is redrawn.
        if (matchesAdapter != null) {
            matchesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The grid flag fixes the cell type of every row. Binding must use the same flag as creation.
     */
    static class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<MatchesUser> users;
        private final boolean grid;

        MatchesAdapter(List<MatchesUser> users, boolean grid) {
            this.users = users;
            this.grid = grid;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = grid ? new MatchesGridItem(parent.getContext()) : new MatchesListItem(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // This cast holds because onCreateViewHolder built the cell from the same grid flag.
            if (grid) {
                ((MatchesGridItem) holder.itemView).bindMatch(users.get(position));
            } else {
                ((MatchesListItem) holder.itemView).bind(users.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
