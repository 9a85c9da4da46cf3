/*
 * Inflates a grid-cell layout into itself, finds the photo section and the name label in it, and
 * passes a tap to the navigation manager with the last bound profile. setProfile and bindProfile
 * both store the profile, hand it to the photo section and write the label, so a tap before any
 * bind passes a null profile on. setVideo must come before binding, since the photo section reads
 * its video flag only when a profile is bound.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.views.ProfileItemView;

import tn.network.core.models.data.profile.Profile;

/**
 * Grid cell of a profile: its photo with "login, age" over it; a tap opens the profile.
 */
public class UserGridItem extends FrameLayout implements ProfileItemView {

    protected UserPhotoSection photoSection;
    protected DatingApplication application;
    private TextView nameView;
    private Profile profile;

    public UserGridItem(Context context) {
        super(context);
        // The cast requires the application class to be DatingApplication; any other class makes
        // this constructor throw ClassCastException.
        application = (DatingApplication) context.getApplicationContext();
        // The layout is attached to this cell, so the lookups below search it; an id missing from
        // that layout leaves its field null.
        inflate(context, LayoutIds.grid_item_user_photo, this);
        photoSection = (UserPhotoSection) findViewById(IdResources.user_photo_section);
        nameView = (TextView) findViewById(IdResources.name_and_age);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked();
            }
        });
    }

    /** Cells of profiles with videos show the first video instead of the first photo. */
    public void setVideo(boolean video) {
        photoSection.setShowVideo(video);
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        photoSection.bindProfile(profile);
        // For login "Alex" and age 30 the label reads "Alex, 30".
        nameView.setText(profile.getLogin() + ", " + profile.getAge());
    }

    @Override
    public void bindProfile(Profile profile) {
        setProfile(profile);
    }

    protected void onItemClicked() {
        // The profile is the one from the last setProfile call, passed as it is.
        application.getNavigationManager().showProfile(profile);
    }
}
