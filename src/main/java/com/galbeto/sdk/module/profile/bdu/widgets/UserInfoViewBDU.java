/*
 * Info section of the profile view: a non-scrolling RecyclerView of UserInfoDataWrapper rows, a
 * remarketing banner slot and a looking-for banner. setProfile rebuilds the rows from the profile
 * and updates the looking-for banner. On creation, setupRemarketing may request a PROFILE banner,
 * and onBannerLoaded shows it. While attached, the view is on the event bus, and a
 * RemarketingRefreshEvent requests the banner again when the manager says it needs a reload. The
 * remarketingRequested flag, set at creation, keeps the looking-for banner hidden whenever a
 * remarketing banner was requested.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DimenResources;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.events.RemarketingRefreshEvent;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper.UserInfoTypes;
import com.galbeto.sdk.module.profile.bdu.adapter.UserInfoAdapter;
import com.galbeto.sdk.remarketing.BannerImageView;
import com.galbeto.sdk.remarketing.RemarketingBannerListener;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.decoration.SpacingItemDecoration;
import com.galbeto.sdk.ui.widget.banner.LookingForBanner;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.RemarketingBanner;
import tn.network.core.models.data.profile.Profile;

public class UserInfoViewBDU extends FrameLayout implements RemarketingBannerListener {

    private RecyclerView recyclerView;
    private List<UserInfoDataWrapper> wrappers;
    private UserInfoAdapter adapter;
    private BannerImageView bannerView;
    private DatingApplication application;
    private Profile profile;
    private boolean remarketingRequested;

    public UserInfoViewBDU(@NonNull Context context) {
        super(context);
        initViews();
    }

    public UserInfoViewBDU(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister on detach, so onEvent is wired up only while the view is
        // attached.
        application.getEventBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        application.getEventBus().unregister(this);
    }

    private void initViews() {
        inflate(getContext(), getLayoutId(), this);
        recyclerView = (RecyclerView) findViewById(IdResources.user_info_list);
        // Lets the enclosing scroll view, not the list, handle scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        application = (DatingApplication) ((MainActivity) getContext()).getApplication();
        // The list must exist before setupRecycler, because the adapter is given this reference.
        wrappers = new ArrayList<>();
        setupRecycler();
        setupRemarketing();
    }

    protected int getLayoutId() {
        return LayoutIds.fragment_user_info_bdu;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        // buildWrappers makes a new list, so the adapter only sees it once setItems passes it on.
        buildWrappers();
        adapter.setItems(wrappers);
        updateLookingForBanner();
    }

    private void buildWrappers() {

        wrappers = new ArrayList<>();
        UserInfoDataWrapper wrapper;

        // Makes one wrapper per UserInfoTypes value, in enum order (NAME, ABOUT, LOCATION); NAME
        // is always kept.
        for (int i = 0; i < UserInfoTypes.values().length; i++) {
            wrapper = new UserInfoDataWrapper(application);
            // This uses the current user, not the viewed profile. A paid user has empty ABOUT or
            // LOCATION rows dropped, while an unpaid user keeps them.
            wrapper.setShowEmptyFields(!application.getUserManager().getCurrentUser().isPaid());
            wrapper.populate(profile, UserInfoTypes.values()[i]);
            if (wrapper.isVisible()) {
                wrappers.add(wrapper);
            }
        }
    }

    private void setupRecycler() {

        // Converts 24dp to pixels and truncates the result to an int for the spacing between rows.
        final SpacingItemDecoration decorator =
                new SpacingItemDecoration((int) application.getResources().getDimension(DimenResources.Padding_24dp));


        adapter = new UserInfoAdapter(wrappers, application);
        recyclerView.setLayoutManager(new LinearLayoutManager(application));
        recyclerView.addItemDecoration(decorator);
        recyclerView.setAdapter(adapter);
    }

    private void setupRemarketing() {
        final RemarketingManager remarketingManager = application.getRemarketingManager();
        bannerView = ((BannerImageView) findViewById(IdResources.remarketing_banner));
        // A banner is considered only when the view count is a multiple of 5 (0, 5, 10…); a count
        // such as 7 hides the banner slot.
        if (application.getPreferences().getProfileViewCount() % 5 == 0) {
            if (remarketingManager.isBannerAvailable(RemarketingManager.RemarketingPlacement.PROFILE)) {
                remarketingManager.requestBanner(this, RemarketingManager.RemarketingPlacement.PROFILE);
                remarketingRequested = true;
                // Hides the looking-for banner so that only the remarketing banner is shown.
                View banner = getLookingForBanner();
                if (banner != null) {
                    banner.setVisibility(View.GONE);
                }
            } else if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
        } else if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerLoaded(RemarketingBanner banner) {
        // findViewById returns null if the layout has no banner view, so the null check guards
        // against that.
        if (bannerView != null) {
            bannerView.setBanner(banner);
        }
    }

    public void onEvent(RemarketingRefreshEvent event) {
        // Requests the banner again only when the manager reports that the PROFILE placement needs
        // a reload.
        if (application.getRemarketingManager().needsReload(RemarketingManager.RemarketingPlacement.PROFILE)) {
            application.getRemarketingManager().requestBanner(this, RemarketingManager.RemarketingPlacement.PROFILE);
        }
    }

    protected void updateLookingForBanner() {
        View lookingFor = getLookingForBanner();
        if (lookingFor != null && lookingFor instanceof LookingForBanner) {
            LookingForBanner lookingForBanner = (LookingForBanner) lookingFor;
            // Here the viewed profile's paid state decides, not the current user's. An unpaid
            // profile gets the banner bound to the LOOKING_FOR payment variant and its id. The
            // banner stays GONE if remarketing was requested; a paid profile's banner is hidden.
            if (!profile.isPaid()) {
                lookingForBanner.bind(application.getPaymentManager().getPaymentVariant(PaymentZone.LOOKING_FOR), profile.getId());
                lookingForBanner.setVisibility(remarketingRequested ? View.GONE : View.VISIBLE);
            } else {
                lookingForBanner.hide();
            }
        }
    }

    /**
     * Returns null when the layout has no looking-for banner; callers check for that.
     */
    protected View getLookingForBanner() {
        return findViewById(IdResources.looking_for_banner);
    }

}
