/*
 * List row for a matched user that shows an avatar, a screen name and a location. The constructor
 * inflates the row and looks up its views. bind then fills them from the user's profile, or shows
 * a progress state while the profile is absent or not yet initialised. Clicks go to a listener in
 * the same package, which can reach the package-private user and application fields and call
 * markReadAndOpen.
 */
package com.galbeto.sdk.ui.widget.matches;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.BoolResources;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableRes;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.ui.widget.UserPhotoSection;

import tn.network.core.models.data.MatchesUser;
import tn.network.core.models.data.profile.Profile;

public class MatchesListItem extends FrameLayout {
    MatchesUser user;
    private TextView locationView;
    private TextView screenNameView;
    protected UserPhotoSection photoSection;
    private boolean showOnlineStatus;
    DatingApplication application;

    public MatchesListItem(Context context) {
        super(context);
        init();
    }

    protected void init() {
        application = ((DatingApplication) getContext().getApplicationContext());
        inflate(getContext(), LayoutIds.list_item_matches, this);

        // clickListener is set by a field initialiser, which runs before the constructor body
        // calls init, so it is already non-null here.
        setOnClickListener(clickListener);

        photoSection = (UserPhotoSection) findViewById(IdResources.user_photo_section);
        locationView = (TextView) findViewById(IdResources.matches_location);
        screenNameView = (TextView) findViewById(IdResources.matches_screenname);
        showOnlineStatus = getResources().getBoolean(BoolResources.Activities_Item_Name_OnlineStatus);
    }

    public void bind(MatchesUser user) {
        this.user = user;

        Profile profile = user.getProfile();
        // The progress drawable is set on every bind, before either branch, so it is in place
        // whenever the progress state is shown.
        showAvatarLoading(user);
        if (profile != null && profile.isInited()) {
            if (showOnlineStatus) {
                screenNameView.setCompoundDrawablesWithIntrinsicBounds(application.getOnlineStatusHelper().getStatusIcon(profile), 0, 0, 0);
            }
            String login = profile.getLogin();
            // An empty or null login leaves screenNameView with whatever text it already had.
            if (!TextUtils.isEmpty(login)) {
                screenNameView.setText(login);
            }
            photoSection.bindProfile(profile);
            locationView.setText(profile.getLocationString());
        } else {
            photoSection.showProgress();
        }
    }

    protected void showAvatarLoading(MatchesUser user) {
        photoSection.setProgressDrawable(DrawableRes.Matches_Avatar_Progress);
    }

    private View.OnClickListener clickListener = new MatchesListItemClickListener(this);

    protected void markReadAndOpen() {
        // Requires bind to have run. The unread flag is cleared on the held object as well as
        // through the manager.
        application.getMatchesManager().markAsRead(user);
        user.setUnread(false);
    }
}
