/*
 * Lays out search profiles in a grid, mixing in image banners supplied by the remarketing manager.
 * When a user is signed in, one payment banner is added as the last row. Adapter positions count
 * banners, and getDataPosition maps each position back to an index in the profile list.
 * bannerGroup sets where the first banner sits and how far apart banners are. refreshBanner asks
 * the manager for a banner, and onBannerLoaded re-lays out the whole list once one arrives.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.BoolResources;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.remarketing.BannerImageView;
import com.galbeto.sdk.remarketing.RemarketingBannerListener;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.adapter.rv.BaseProfileAdapter;
import com.galbeto.sdk.ui.adapter.rv.ProfileAdapterCallback;
import com.galbeto.sdk.ui.widget.banner.SearchPaymentBanner;

import java.util.List;

import tn.network.core.models.data.RemarketingBanner;
import tn.network.core.models.data.profile.Profile;

public class RemarketingRecyclerAdapter extends BaseProfileAdapter implements RemarketingBannerListener, ProfileAdapterCallback {

    /**
     * Adapter position of the first image banner; it is derived from bannerGroup.
     */
    protected int firstBannerIndex;
    /**
     * Distance between banners after the first one; it is derived from bannerGroup.
     */
    protected int bannerStep;

    protected RemarketingManager.RemarketingPlacement bannerPlacement = RemarketingManager.RemarketingPlacement.SEARCH;
    protected RemarketingManager remarketingManager;

    private int bannerGroup;
    private boolean videoMode = false;

    public RemarketingRecyclerAdapter(Context context, List<Profile> completeList) {
        super(context, completeList);
        remarketingManager = application.getRemarketingManager();
        // Runs in the constructor so positions exist before the first count, with bannerGroup at
        // its default of 0.
        updateBannerPositions();
    }

    public void setBannerGroup(int bannerGroup) {
        this.bannerGroup = bannerGroup;
        updateBannerPositions();
    }

    protected void updateBannerPositions() {
        // Group 1 gives first 2 and step 3. Group 0 gives first 0, and getItemCount then adds no
        // image banners.
        firstBannerIndex = bannerGroup * 2;
        bannerStep = bannerGroup * 2 + 1;
    }

    public boolean hasCurrentUser() {
        return application.getUserManager().getCurrentUser() != null;
    }

    @Override
	public int getItemCount() {
        int bannersCount = 0;
        if (remarketingManager.hasBanner(bannerPlacement) && bannerStep > 0) {
            // A banner holds every step-th position, so step - 1 profiles lie between two. Example:
            // 10 profiles, first 2, step 3 gives (10 - 2 - 1) / 2 = 3, plus 1, so 4 banners. With
            // no more profiles than first there is none.
            bannersCount = (super.getItemCount() > firstBannerIndex && firstBannerIndex > 0) ? (super.getItemCount() - firstBannerIndex - 1) / (bannerStep - 1) + 1 : 0;
        }
        return super.getItemCount() + bannersCount + (hasCurrentUser() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int dataIndex = getDataPosition(position);
        boolean videoSendFeatureIsEnabled = application.getResources().getBoolean(BoolResources.video_send_feature_is_enabled);
        // Type 1 is the payment banner in the last row for a signed-in user, and type 2 is an
        // image banner. Type 3 is a video grid cell, used only in video mode with the feature flag
        // on for a profile that has videos. Every other row is type 0. The size check keeps
        // dataIndex inside the list.
        return position == getItemCount() - 1 && hasCurrentUser() ? 1 : (isBannerPosition(position) ? 2 : isVideoMode() && profiles.size() > dataIndex && videoSendFeatureIsEnabled && profiles.get(dataIndex).hasVideos() ? 3 : 0);
    }

    protected boolean isBannerPosition(int position) {
        // With first 2 and step 3, positions 2, 5 and 8 are banners, because (5 - 2) % 3 and (8 -
        // 2) % 3 are 0.
        return remarketingManager.hasBanner(bannerPlacement) && bannerStep > 0
                && ((position > 0 && position == firstBannerIndex) || (position > firstBannerIndex && (position - firstBannerIndex) % bannerStep == 0));
    }

    @Override
    protected View createItemView(int viewType) {
        return viewType == 3 ? application.getViewFactory().createVideoGridItemView() : application.getViewFactory().createGridItemView();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 2) {
            holder = new ImageBannerViewHolder(this, createImageBanner());
        } else if (viewType == 1) {
            holder = new PaymentBannerViewHolder(this, createPaymentBanner());
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    protected View createPaymentBanner() {
        String text = application.getString(StringIds.payment_banner_search_text);
        SearchPaymentBanner view = new SearchPaymentBanner(application, text);
        view.setPopulatedPlace(SearchPaymentBanner.PopulatedPlace.Grid);
        view.setup();
        return view;
    }

    protected View createImageBanner() {
        return new BannerImageView(application);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types are read from the holder's current adapter position. Every type except the image
        // banner is passed to the base adapter with its data position.
        if(getItemViewType(holder.getAdapterPosition()) == 0) {
            super.onBindViewHolder(holder, getDataPosition(holder.getAdapterPosition()));
        } else if (getItemViewType(holder.getAdapterPosition()) == 2) {
            BannerImageView bannerImageView = (BannerImageView) holder.itemView;
            // The banner gets full width and content height, and its bounds follow the image's
            // aspect ratio.
            ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerImageView.setLayoutParams(params);
            bannerImageView.setAdjustViewBounds(true);
            remarketingManager.displayBanner(bannerImageView, bannerPlacement);
        } else {
            super.onBindViewHolder(holder, getDataPosition(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getDataPosition(int adapterPosition) {
        int bannerAdded = 0;
        // Subtracts the banners placed before this position. With first 2 and step 3, position 5
        // has (5 - 2) / 3 + 1 = 2 banners before it and maps to profile 3, and position 3 maps to
        // 2. Positions up to the first banner are unchanged.
        if (remarketingManager.hasBanner(bannerPlacement) && bannerStep > 0 && adapterPosition > firstBannerIndex) {
            bannerAdded = ((adapterPosition - firstBannerIndex) / bannerStep) + ((adapterPosition > firstBannerIndex && firstBannerIndex > 0) ? 1 : 0);
        }
        return adapterPosition - bannerAdded;
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public void refreshBanner() {
        // The manager decides whether a request is due, and this adapter receives the result as
        // listener.
        if (remarketingManager.shouldRequestBanner(bannerPlacement)) {
            remarketingManager.requestBanner(this, bannerPlacement);
        }
    }

    protected boolean isVideoMode() {
        return videoMode;
    }

    @Override
    public void onBannerLoaded(RemarketingBanner banner) {
        // A loaded banner changes the row count and every later position, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

}
