/*
 * Full profile screen for another user: a vertical photo pager with an indicator, an info section,
 * block and report buttons, and a placeholder for profiles that are not fully loaded. bindProfile
 * stores the profile and builds the pager. showFullProfile reveals and animates the container and,
 * for a partial profile, requests the full one. While attached, the view is registered with the
 * network manager. Its three onServerAction methods refresh the views only for a successful action
 * whose user id matches the bound profile. The listener classes in this package read and use the
 * package-private fields.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.adapter.VerticalPhotosPagerAdapter;
import com.galbeto.sdk.ui.widget.PagerIndicatorScroll;
import com.galbeto.sdk.ui.widget.VerticalViewPager;
import com.galbeto.sdk.views.ProfileItemView;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.BlockUserAction;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.UnblockUserAction;

public class ProfileViewBDU extends FrameLayout implements ProfileItemView {

    private AppCompatImageView emptyImage;
    private FloatingActionButton backButton;
    private FrameLayout emptyView;
    private LinearLayout blockReportContainer;
    private TextView nameView;
    private TextView blockButton;
    private TextView reportButton;
    /**
     * Its alpha is driven by ScrollChangeListener from the info section's scroll position.
     */
    View darkenView;
    private UserInfoViewBDU userInfoView;
    private RelativeLayout profileContainer;
    VerticalViewPager photoPager;
    private VerticalPhotosPagerAdapter photosAdapter;
    PagerIndicatorScroll pagerIndicator;
    /**
     * Set to true once showFullProfile has run.
     */
    boolean shown;
    /**
     * Called by RetryClickListener before it shows the full profile.
     */
    OnUpdateListener profileRefresher;
    Profile profile;
    MainActivity activity;
    DatingApplication application;

    public ProfileViewBDU(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ProfileViewBDU(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so the view is registered only while
        // it is attached.
        application.getNetworkManager().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        application.getNetworkManager().unregister(this);
    }

    private void initViews() {
        // Inflating first lets the findViewById calls below find the children. The cast that
        // follows needs a MainActivity context.
        inflate(getContext(), LayoutIds.profile_view_bdu, this);
        activity = (MainActivity) getContext();
        application = (DatingApplication) activity.getApplication();
        backButton = (FloatingActionButton) findViewById(IdResources.back_btn_profile);
        // INVISIBLE keeps the button's layout space while it is hidden until showFullProfile.
        backButton.setVisibility(View.INVISIBLE);
        photoPager = (VerticalViewPager) findViewById(IdResources.vertical_photo_pager);
        pagerIndicator = (PagerIndicatorScroll) findViewById(IdResources.pager_indicator_scroll);
        backButton.setOnClickListener(new BackClickListener(this));
        blockButton = (TextView) findViewById(IdResources.user_info_block);
        // Field initializers run before the constructor body, so this listener already exists even
        // though its field is declared further down.
        blockButton.setOnClickListener(blockClickListener);
        reportButton = (TextView) findViewById(IdResources.user_info_report);
        reportButton.setOnClickListener(reportClickListener);
        blockReportContainer = (LinearLayout) findViewById(IdResources.user_block_report_container);
        emptyView = (FrameLayout) findViewById(IdResources.user_profile_empty_view);
        emptyImage = (AppCompatImageView) findViewById(IdResources.empty_view_image);
        profileContainer = (RelativeLayout) findViewById(IdResources.user_profile_container);
        // Hidden until showFullProfile makes it visible.
        profileContainer.setVisibility(GONE);
        userInfoView = (UserInfoViewBDU) findViewById(IdResources.user_info_container);
        darkenView = findViewById(IdResources.darken_view);
        NestedScrollView nestedScroll = (NestedScrollView) findViewById(IdResources.user_info_scroll);
        nestedScroll.setOnScrollChangeListener(new ScrollChangeListener(this));
        nameView = (TextView) findViewById(IdResources.user_name);
        nameView.setOnClickListener(new RetryClickListener(this));
    }

    /*
    Updating profile if there was ProfileAction
     */
    public void onServerAction(ProfileAction action) {
        // The null check covers results that arrive before bindProfile has stored a profile.
        if (action.isSuccess() && profile != null && profile.getId().equals(action.getUserId())) {
            profile = action.getResponse().getData();
            updateProfile();
        }
    }

    /*
    Updating views when new profile was retrieved
     */
    protected void updateProfile() {
        userInfoView.setProfile(profile);
        // photosAdapter is created in setupPager, which bindProfile calls whenever it stores a
        // profile, so this is reached only after a bind.
        photosAdapter.replacePhotos(profile.getMedia());
        emptyView.setVisibility(!profile.isFullProfile() ? VISIBLE : INVISIBLE);
        // Stops the pulsing that showFullProfile started on the placeholder image.
        emptyImage.clearAnimation();
        // Re-attaches the indicator after the pager's photo list has been replaced.
        pagerIndicator.setViewPager(photoPager);
        blockReportContainer.setVisibility(VISIBLE);
        updateBlockButton();
    }

    public void showFullProfile() {
        photosAdapter.setFixedPosition(PagerAdapter.POSITION_UNCHANGED);
        // Needs a bound profile, or this throws NullPointerException. Only partial profiles are
        // requested; a matching successful ProfileAction then goes through updateProfile.
        if (!profile.isFullProfile()) {
            application.getNetworkManager().requestProfile(profile.getId(), "BaseUserProfileFragment.onActivityCreated");
        }
        profileContainer.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        // The pulse keeps running until updateProfile clears it.
        startEmptyImageAnimation();
        animateContainerIn();
        // The info section slides up from 200 px below its place and decelerates.
        TranslateAnimation translate = new TranslateAnimation(0, 0, 200, 0);
        translate.setInterpolator(new DecelerateInterpolator());
        userInfoView.startAnimation(translate);
        // The name label, which is the retry tap target, is hidden once the full view is shown.
        nameView.setVisibility(INVISIBLE);
        shown = true;
    }

    /**
     * Plays for 150 ms: the container starts 300 px lower at 90% width and grows around its bottom
     * centre (pivot x 0.5, y 1.0 of its own size). fillAfter keeps the end state once the
     * animation finishes.
     */
    private void animateContainerIn() {
        AnimationSet set = new AnimationSet(false);
        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(true);
        set.setDuration(150);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 300, 0);
        ScaleAnimation scale = new ScaleAnimation(0.9f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        scale.setRepeatMode(Animation.REVERSE);
        set.addAnimation(scale);
        set.addAnimation(translateAnimation);
        profileContainer.startAnimation(set);
    }

    private void startEmptyImageAnimation() {
        // Swings alpha between 1 and 0.6 every 400 ms; REVERSE with INFINITE repeats makes it
        // pulse back and forth instead of jumping.
        AlphaAnimation anim = new AlphaAnimation(1f, 0.6F);
        anim.setDuration(400);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        emptyImage.startAnimation(anim);
    }

    @Override
    public void bindProfile(Profile profile) {
        // A null profile is ignored and leaves the previous state in place.
        if (profile != null) {
            this.profile = profile;
            nameView.setText(String.format("%s, %s", profile.getLogin(), profile.getAge()));
            emptyView.setVisibility(profile.isFullProfile() ? INVISIBLE : VISIBLE);
            if (profile.isFullProfile()) {
                // Only full profiles fill the info list here; partial ones are filled later by
                // updateProfile.
                userInfoView.setProfile(profile);
            }
            blockReportContainer.setVisibility(profile.isFullProfile() ? VISIBLE : INVISIBLE);
            // Builds a fresh pager adapter on each bind.
            setupPager(profile);
            updateBlockButton();
        }
    }

    /**
     * One listener serves every bind, because BlockClickListener reads view.profile at click time.
     */
    View.OnClickListener blockClickListener = new BlockClickListener(this);

    View.OnClickListener reportClickListener = new ReportClickListener(this);

    private void updateBlockButton() {
        // Shows "unblock" if either the profile's own flag or the user manager's blocked list
        // marks it as blocked.
        if (!profile.isBlockedUser() && !application.getUserManager().getBlockedUsers().contains(profile)) {
            blockButton.setText(application.getString(StringIds.block));
        } else {
            blockButton.setText(application.getString(StringIds.unblock));
        }
    }

    private void setupPager(Profile profile) {
        photosAdapter = new VerticalPhotosPagerAdapter(getContext());
        photosAdapter.setPhotos(profile.getMedia());
        photoPager.setAdapter(photosAdapter);
        photoPager.setPagerListener(new PhotoPagerListener(this));
        pagerIndicator.setViewPager(photoPager);
        // Registering the indicator's observer on the adapter lets later photo changes reach the
        // indicator.
        photosAdapter.registerDataSetObserver(pagerIndicator.getIndicator().getDataSetObserver());
        photoPager.addOnPageChangeListener(new PageChangeListener(this));
        photosAdapter.setOnItemClickListener(photoClickListener);
    }


    private View.OnClickListener photoClickListener = new MediaClickListener(this);

    /**
     * Only a successful result for the bound profile counts; the toast and label then follow that
     * profile's state.
     */
    public void onServerAction(BlockUserAction action) {
        if (profile == null || !action.isSuccess() || !profile.getId().equals(action.getUserId())) {
            return;
        }
        showBlacklistToast();
        updateBlockButton();
    }

    /**
     * The unblock result follows the same path as the block result.
     */
    public void onServerAction(UnblockUserAction action) {
        if (profile == null || !action.isSuccess() || !profile.getId().equals(action.getUserId())) {
            return;
        }
        showBlacklistToast();
        updateBlockButton();
    }

    /**
     * The message comes from isBlockedUser() on the bound profile, not from which kind of action
     * arrived.
     */
    private void showBlacklistToast() {
        if (profile.isBlockedUser()) {
            showToastResource(StringIds.user_profile_activity_add_to_blacklist_toast);
        } else {
            showToastResource(StringIds.user_profile_activity_remove_from_blacklist_toast);
        }
    }

    protected void showToastResource(int stringResourceId) {
        showToast(getResources().getString(stringResourceId));
    }

    protected void showToast(String message) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }
}
