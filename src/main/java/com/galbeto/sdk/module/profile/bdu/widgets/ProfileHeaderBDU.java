/*
 * Header view that shows a profile's photo, a "login, age" line and the profession. Construction
 * inflates the layout and caches the child views; the context must be a MainActivity because it is
 * cast. bindProfile fills the views and attaches a photo click listener built from the profile and
 * the application.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.widget.UserRoundedPhoto;
import com.galbeto.sdk.views.ProfileItemView;

import tn.network.core.models.data.profile.Profile;

public class ProfileHeaderBDU extends FrameLayout implements ProfileItemView {

    private UserRoundedPhoto photo;
    private TextView nameView;
    private TextView professionView;
    private MainActivity activity;

    public ProfileHeaderBDU(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ProfileHeaderBDU(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Throws ClassCastException if the view is created with any context other than a
        // MainActivity.
        activity = (MainActivity) getContext();
        inflate(getContext(), getLayoutId(), this);
        photo = (UserRoundedPhoto) findViewById(IdResources.user_profile_photo);
        nameView = (TextView) findViewById(IdResources.user_profile_name_and_age);
        professionView = (TextView) findViewById(IdResources.user_profile_profession);
    }

    @LayoutRes
    private int getLayoutId() {
        return LayoutIds.user_profile_header_bdu;
    }

    @Override
    public void bindProfile(Profile profile) {
        DatingApplication app = (DatingApplication) activity.getApplication();
        photo.setProfile(profile);
        nameView.setText(formatNameAndAge(profile));
        professionView.setText(profile.getProfession());
        // The profession line collapses when it is empty; getProfession must not return null here,
        // since isEmpty is called on it.
        professionView.setVisibility(profile.getProfession().isEmpty() ? GONE : VISIBLE);
        // A new listener is made on every bind, so a photo tap always uses the most recently bound
        // profile.
        photo.setOnClickListener(new HeaderPhotoClickListener(this, profile, app));
    }

    private String formatNameAndAge(Profile profile) {
        // A single space follows the comma here, for example "user1, 30".
        return profile.getLogin() + ", " + profile.getAge();
    }
}
