/*
 * Inflates the badge layout once and keeps its three text views, so setProfile can be called again
 * for each new profile. Every call sets all three views anew. GONE takes a hidden badge out of the
 * row's layout, so the remaining badges close up.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.R;

import tn.network.core.models.data.profile.Profile;

/**
 * A profile's badges: member (paid), video (has videos) and its photo count.
 */
public class UserProfileBadges extends LinearLayout {

    private final TextView memberBadge;
    private final TextView videoBadge;
    private final TextView photosCount;

    public UserProfileBadges(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutIds.user_profile_badges, this);
        memberBadge = (TextView) findViewById(IdResources.membership_status);
        videoBadge = (TextView) findViewById(IdResources.user_badge_video_normal);
        photosCount = (TextView) findViewById(IdResources.user_photos_count);
    }

    public void setProfile(Profile profile) {
        memberBadge.setVisibility(profile.isPaid() ? VISIBLE : GONE);
        videoBadge.setVisibility(profile.hasVideos() ? VISIBLE : GONE);
        // The photo count fills the format argument of profile_photos_count; for 3 photos the
        // string is formatted with 3.
        photosCount.setText(getContext().getString(R.string.profile_photos_count, profile.getPhotoCount()));
    }
}
