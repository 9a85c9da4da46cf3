/*
 * Own-profile screen for the sd layout, adapting the base own-profile fragment. It drops the
 * header, writes login and age with an online-status icon, and rebinds badges on refresh. It also
 * shrinks the photo section and replaces the options menu with a settings entry.
 */
package com.galbeto.sdk.module.profile.sd.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.MenuIds;
import com.galbeto.sdk.module.profile.base.fragment.OwnProfileFragment;
import com.galbeto.sdk.ui.widget.SquareUserPhotoSection;
import com.galbeto.sdk.ui.widget.UserProfileBadges;

public class OwnProfileSdFragment extends OwnProfileFragment {

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_own_profile_sd;
    }

    /**
     * Left empty so that no base header setup runs here.
     */
    @Override
    protected void initHeader() {
    }

    @Override
    protected void bindProfileViews() {
        super.bindProfileViews();
        TextView usernameLabel = (TextView) rootView.findViewById(IdResources.user_basics);
        ImageView statusIcon = (ImageView) rootView.findViewById(IdResources.status_online);

        // Login and age are joined by one space, e.g. login "user1" and age 25 give "user1 25".
        usernameLabel.setText(profile.getLogin() + " " + profile.getAge());
        statusIcon.setImageResource(getDatingApplication().getOnlineStatusHelper().getStatusIcon(profile));
    }

    @Override
    protected void refreshBadges() {
        // Badges are rebound after the base refresh so the badge widget gets the current profile.
        super.refreshBadges();
        bindBadges();
    }

    @Override
    protected void setupPhotoSection() {
        super.setupPhotoSection();
        ((SquareUserPhotoSection) getView().findViewById(IdResources.bg_photo)).setPhotoScale(0.9f);
    }

    private void bindBadges() {
        final UserProfileBadges badges = (UserProfileBadges) getView().findViewById(IdResources.user_badges);
        badges.setProfile(profile);
    }

    @Override
    protected void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.createOptionsMenu(menu, menuInflater);
        // Clearing after the base call discards every item it added, leaving only the settings
        // menu.
        menu.clear();
        menuInflater.inflate(MenuIds.menu_settings, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdResources.action_settings) {
            // Settings open here, yet the item still goes to the base handler, whose result is
            // returned.
            getFragmentMediator().showSettings();
        }

        return super.onOptionsItemSelected(item);
    }

}
