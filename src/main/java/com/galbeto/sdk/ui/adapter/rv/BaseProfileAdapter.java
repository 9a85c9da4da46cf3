package com.galbeto.sdk.ui.adapter.rv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.views.ProfileItemView;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * Cells over a list of profiles that the owner fills and notifies; each profile cell is a
 * ProfileItemView, and a tap on it opens that profile.
 */
public abstract class BaseProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProfileAdapterCallback {

    protected final DatingApplication application;
    protected final List<Profile> profiles;

    public BaseProfileAdapter(Context context, List<Profile> profiles) {
        this.application = (DatingApplication) context.getApplicationContext();
        this.profiles = profiles;
    }

    protected abstract View createItemView(int viewType);

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileViewHolder(this, createItemView(viewType));
    }

    /** position: the index in the profile list. Banner cells bind nothing here. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfileViewHolder) {
            ((ProfileItemView) holder.itemView).bindProfile(profiles.get(position));
        }
    }

    @Override
    public int getDataPosition(int adapterPosition) {
        return adapterPosition;
    }

    @Override
    public void onProfileClick(int adapterPosition) {
        application.getNavigationManager().showProfile(profiles.get(getDataPosition(adapterPosition)));
    }

    public static class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ProfileAdapterCallback callback;

        public ProfileViewHolder(ProfileAdapterCallback callback, View view) {
            super(view);
            this.callback = callback;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            callback.onProfileClick(getAdapterPosition());
        }
    }

    /** A remarketing banner cell; the BannerImageView handles its own taps. */
    public static class ImageBannerViewHolder extends RecyclerView.ViewHolder {

        public ImageBannerViewHolder(ProfileAdapterCallback callback, View view) {
            super(view);
        }
    }

    /** The payment cell; the SearchPaymentBanner handles its own taps. */
    public static class PaymentBannerViewHolder extends RecyclerView.ViewHolder {

        public PaymentBannerViewHolder(ProfileAdapterCallback callback, View view) {
            super(view);
        }
    }
}
