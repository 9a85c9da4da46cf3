package com.galbeto.sdk.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.events.media.UploadPhotoEvent;
import com.galbeto.sdk.module.profile.bdu.widgets.LikeOrNotFragment;
import com.galbeto.sdk.module.profile.sd.fragment.OwnProfileSdFragment;
import com.galbeto.sdk.module.profile.sd.fragment.UserProfileSdFragment;
import com.galbeto.sdk.module.search.ui.container.criteria.SearchCriteriaFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.ActivitiesFragment;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.fragment.ChatFragment;
import com.galbeto.sdk.ui.fragment.MailboxFragment;
import com.galbeto.sdk.ui.fragment.QuizFragment;
import com.galbeto.sdk.ui.fragment.SettingsFragment;
import com.galbeto.sdk.ui.fragment.SearchListFragment;
import com.galbeto.sdk.ui.fragment.payment.MobSitePaymentFragment;

import tn.network.core.models.data.profile.Profile;

/**
 * The app's navigation: every screen is a fragment in MainActivity's content_container; home
 * (search) is the root, other screens go on the back stack. Home and a screen asked for while no
 * resumed MainActivity can show them are held (the last screen asked) and shown once one is.
 */
public class FragmentMediator {

    private final DatingApplication app;
    private MainActivity activity;
    private boolean available;
    private boolean homeHeld;
    private Fragment heldScreen;

    public FragmentMediator(DatingApplication app) {
        this.app = app;
    }

    /** MainActivity attaches itself on create and detaches on destroy. */
    public void attach(MainActivity activity) {
        this.activity = activity;
    }

    /** The MainActivity that hosts the screens, resumed or not; null before it is created. */
    public MainActivity getActivity() {
        return activity;
    }

    public void detach(MainActivity activity) {
        if (this.activity == activity) {
            this.activity = null;
            available = false;
        }
    }

    /** Called by MainActivity when it pauses: it can take no screen until resetAvailability(). */
    public void setUnavailable() {
        available = false;
    }

    /**
     * Reads again whether MainActivity can take a screen (it is resumed) and then shows the
     * screen held meanwhile.
     */
    public void resetAvailability() {
        available = activity != null && activity == app.getCurrentActivity();
        if (available && homeHeld) {
            homeHeld = false;
            showHome();
        }
        if (available && heldScreen != null) {
            Fragment screen = heldScreen;
            heldScreen = null;
            show(screen);
        }
    }

    /** Search, the root screen: clears the back stack. */
    public void showHome() {
        if (!available) {
            homeHeld = true;
            hold(null);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (!(fm.findFragmentById(IdResources.content_container) instanceof SearchCriteriaFragment)) {
            fm.beginTransaction().replace(IdResources.content_container, new SearchCriteriaFragment()).commit();
        }
    }

    /** Another user's profile: the cached one, else one with the id that the screen fetches. */
    public void showProfile(String profileId) {
        Profile profile = app.getUserManager().getProfile(profileId);
        if (profile == null) {
            profile = app.getUserManager().createProfile();
            profile.setId(profileId);
        }
        openProfile(profile);
    }

    public void showProfile(Profile profile) {
        openProfile(profile);
    }

    /** Opens the profile screen with the profile as argument (key: Profile's class name); counts the view. */
    public void openProfile(Profile profile) {
        UserProfileSdFragment fragment = new UserProfileSdFragment();
        Bundle args = new Bundle();
        args.putParcelable(Profile.class.getName(), profile);
        fragment.setArguments(args);
        app.getPreferences().incrementProfileViewCount();
        show(fragment);
    }

    public void showOwnProfile() {
        show(new OwnProfileSdFragment());
    }

    /** The own profile, where photos are uploaded, then the photo picker. */
    public void showPhotoUpload() {
        showOwnProfile();
        if (available) {
            activity.getSupportFragmentManager().executePendingTransactions();
            app.getEventBus().post(new UploadPhotoEvent());
        }
    }

    public void showLikeOrNot() {
        show(new LikeOrNotFragment());
    }

    public void showActivities() {
        show(new ActivitiesFragment());
    }

    public void showMailbox() {
        show(new MailboxFragment());
    }

    public void showChat(Profile profile) {
        show(ChatFragment.newInstance(profile));
    }

    public void showQuiz() {
        show(new QuizFragment());
    }

    public void showSettings() {
        show(new SettingsFragment());
    }

    /** The search results list of phones (SearchCriteriaFragment's content). */
    public BaseFragment createSearchListFragment() {
        return new SearchListFragment();
    }

    /** PaymentActivity's fragment for the MOB_SITE payment way. */
    public Fragment createMobSitePaymentFragment() {
        return new MobSitePaymentFragment();
    }

    private void show(Fragment screen) {
        if (!available) {
            hold(screen);
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(IdResources.content_container, screen)
                .addToBackStack(null)
                .commit();
    }

    /** Keeps the screen (null: home alone) for later and brings MainActivity up if there is none. */
    private void hold(Fragment screen) {
        heldScreen = screen;
        if (activity == null) {
            app.startActivity(new Intent(app, app.getActivityConfig().getLaunchActivityClass())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
