/*
 * Holds a favorites row. A tap asks the adapter for the profile at the holder's current adapter
 * position and shows it through the application's navigation manager.
 */
package com.galbeto.sdk.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds a favorites row; tapping the row opens that profile.
 */
public class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final FavoritesAdapter adapter;

    public ProfileViewHolder(FavoritesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        adapter.application.getNavigationManager().showProfile(adapter.getProfile(getAdapterPosition()));
    }
}
