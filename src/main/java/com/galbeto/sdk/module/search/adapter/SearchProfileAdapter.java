package com.galbeto.sdk.module.search.adapter;

import android.content.Context;
import android.view.View;

import com.galbeto.sdk.ui.adapter.RemarketingRecyclerAdapter;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

public class SearchProfileAdapter extends RemarketingRecyclerAdapter {

    public SearchProfileAdapter(Context context, List<Profile> items) {
        super(context, items);
    }

    @Override
    protected View createItemView(int viewType) {
        // Only view type 3, a profile with videos in video mode, gets the special view; every other
        // type gets the default view.
        if (viewType == 3) {
            return application.getViewFactory().createSpecialView();
        } else {
            return application.getViewFactory().createDefaultView();
        }
    }

}
