/*
 * User-profile screen for the sd layout: it removes the base header and footer, adds login, age
 * and an online-status icon once the profile is loaded, and scales the photo section.
 */
package com.galbeto.sdk.module.profile.sd.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.module.profile.base.fragment.UserProfileFragment;
import com.galbeto.sdk.module.profile.sd.widget.ShadowProgressImageSwitcher;

public class UserProfileSdFragment extends UserProfileFragment {

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_user_profile_sd;
    }

    @Override
    protected void initHeader() {
    }

    @Override
    protected void initFooter() {
    }

    @Override
    protected void bindProfileViews() {
        super.bindProfileViews();

        // Nothing below runs while the profile or its data is missing (loading, or unknown).
        if (profile == null || !profile.isInited())
            return;

        TextView usernameLabel = (TextView) rootView.findViewById(IdResources.user_basics);
        ImageView statusIcon = (ImageView) rootView.findViewById(IdResources.status_online);
        // Same "login age" text as the own profile, e.g. login "user1" and age 30 give "user1 30".
        usernameLabel.setText(profile.getLogin() + " " + profile.getAge());
        statusIcon.setImageResource(getDatingApplication().getOnlineStatusHelper().getStatusIcon(profile));
    }

    @Override
    protected void setupPhotoSection() {
        // The bg_photo view must be a ShadowProgressImageSwitcher for this cast to succeed; its
        // photo is then scaled to 0.9.
        super.setupPhotoSection();
        ((ShadowProgressImageSwitcher) getView().findViewById(IdResources.bg_photo)).setPhotoScale(0.9f);
    }

}
