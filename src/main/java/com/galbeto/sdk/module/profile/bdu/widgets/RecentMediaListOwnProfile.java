/*
 * RecentMediaList for the user's own profile: it takes its decoration padding from an own-profile
 * dimension and uses this package's RecentMediaAdapter. Changing the media type also calls
 * ensureAdapter. That call installs a new adapter only while mediaList is empty, so a filled list
 * keeps its current adapter.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.galbeto.sdk.DimenResources;
import com.galbeto.sdk.model.RecentMedia;
import com.galbeto.sdk.ui.widget.communication.RecentMediaAdapter;
import com.galbeto.sdk.ui.widget.communication.RecentMediaList;

public class RecentMediaListOwnProfile extends RecentMediaList {


    public RecentMediaListOwnProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDecorationPadding() {
        return context.getResources().getDimensionPixelSize(DimenResources.OwnProfile_Gallery_Decoration_Padding);
    }

    @Override
    public void setMediaType(RecentMedia.MediaType type) {
        super.setMediaType(type);
        ensureAdapter();
    }

    public void ensureAdapter() {
        // A list that already has items keeps its adapter, and this call does nothing.
        if (mediaList.size() == 0) {
            setAdapter(createAdapter());
        }
    }

    @Override
    protected RecentMediaAdapter createAdapter() {
        // The full name picks this package's RecentMediaAdapter over the imported one of the same
        // name. It must be a subtype of the imported class for this return to compile.
        return new com.galbeto.sdk.module.profile.bdu.widgets.RecentMediaAdapter(this, mediaList);
    }

}
