/*
 * Shows a list of profiles in a RecyclerView, one view per profile from the application's view
 * factory. Data arrives through setData, which only swaps the list reference. The rows change on
 * screen once the adapter is notified.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ui.fragment.ListDataReceiver;
import com.galbeto.sdk.views.ProfileItemView;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

public class FavoritesAdapter extends RecyclerView.Adapter implements ListDataReceiver<Profile> {

    private List<Profile> profiles;

    protected DatingApplication application;

    public FavoritesAdapter(Context ctx) {
		application = (DatingApplication) ctx.getApplicationContext();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory's view must be a ProfileItemView, because binding casts itemView to that
        // type.
        View view = application.getViewFactory().createFavoriteItemView();
        // Full width and content height are set here because the factory's view has no parent to
        // take layout parameters from.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProfileViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Profile profile = getProfile(position);
        ((ProfileItemView) holder.itemView).bindProfile(profile);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow a profile when the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

	protected Profile getProfile(int position) {
		return profiles.get(position);
	}

	@Override
	public void setData(List<Profile> profiles) {
        // The list is kept as given, not copied, and no change is notified here.
        this.profiles = profiles;
	}
}
