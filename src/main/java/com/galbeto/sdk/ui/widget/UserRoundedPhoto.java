/*
 * Gives the photo section a round background and, from API 21 on, clips its drawing to that
 * background's outline; earlier versions draw the background without clipping. setProfile just
 * forwards to bindProfile.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import com.galbeto.sdk.R;

import tn.network.core.models.data.profile.Profile;

/**
 * A profile's photo in a circle (clipped from Android 5 on).
 */
public class UserRoundedPhoto extends UserPhotoSection {

    public UserRoundedPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.user_rounded_photo_bg);
        if (Build.VERSION.SDK_INT >= 21) {
            // BACKGROUND takes the outline from the background drawable, so the clip shape comes
            // from user_rounded_photo_bg.
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(true);
        }
    }

    public void setProfile(Profile profile) {
        bindProfile(profile);
    }
}
