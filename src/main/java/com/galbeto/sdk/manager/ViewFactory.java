package com.galbeto.sdk.manager;

import android.content.Context;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.profile.bdu.UserInfoItem;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileHeaderBDU;
import com.galbeto.sdk.ui.widget.UserGridItem;

/**
 * Makes the app's list rows and grid cells. They are made for MainActivity, which hosts the lists
 * and which the profile headers need, also while it is paused.
 */
public class ViewFactory {

    private final DatingApplication app;

    public ViewFactory(DatingApplication app) {
        this.app = app;
    }

    private Context getContext() {
        return app.getNavigationManager().getActivity();
    }

    public UserInfoItem createUserInfoItem() {
        return new UserInfoItem(getContext());
    }

    /** A search grid cell. */
    public UserGridItem createDefaultView() {
        return createGridItemView();
    }

    /** The search grid's highlighted cell: the header with photo, "login, age" and profession. */
    public ProfileHeaderBDU createSpecialView() {
        return new ProfileHeaderBDU(getContext());
    }

    public UserGridItem createGridItemView() {
        return new UserGridItem(getContext());
    }

    /** A cell showing the profile's first video. */
    public UserGridItem createVideoGridItemView() {
        UserGridItem item = createGridItemView();
        item.setVideo(true);
        return item;
    }

    public ProfileHeaderBDU createFavoriteItemView() {
        return new ProfileHeaderBDU(getContext());
    }
}
