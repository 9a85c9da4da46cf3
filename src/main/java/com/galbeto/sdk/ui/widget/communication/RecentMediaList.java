/*
 * Lays its items out in one horizontal row with spacing between them and backs its adapter with
 * mediaList, which it refills in place when the profile or the media type changes. Each refill
 * clears the list, copies the profile's media that the current type accepts in profile order, and
 * tells the adapter to redraw. setMediaType and setProfile may come in either order, as each
 * refill reads both current values. A tap on an item reaches showMedia through the adapter and
 * asks the media manager to show this profile at that media's id.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.R;
import com.galbeto.sdk.model.RecentMedia;
import com.galbeto.sdk.ui.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.profile.Profile;

/**
 * A horizontal strip of a profile's media of one type (all by default); a tap shows the media.
 */
public class RecentMediaList extends RecyclerView {

    protected Context context;
    public DatingApplication application;
    public int itemHeight;
    /**
     * The adapter keeps this same list; the code only clears and fills it, and reassigning the
     * field would leave the adapter on the old list.
     */
    protected List<Media> mediaList = new ArrayList<>();
    private RecentMedia.MediaType mediaType = RecentMedia.MediaType.ALL;
    private Profile profile;

    public RecentMediaList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        application = (DatingApplication) context.getApplicationContext();
        itemHeight = getResources().getDimensionPixelSize(R.dimen.recent_media_item_height);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // getDecorationPadding and createAdapter are overridable and called from the constructor,
        // so a subclass override runs before that subclass's own fields are set.
        addItemDecoration(new SpacingItemDecoration(getDecorationPadding()));
        setAdapter(createAdapter());
    }

    protected int getDecorationPadding() {
        return getResources().getDimensionPixelSize(R.dimen.recent_media_padding);
    }

    protected RecentMediaAdapter createAdapter() {
        return new RecentMediaAdapter(this, mediaList);
    }

    public void setMediaType(RecentMedia.MediaType type) {
        mediaType = type;
        fillMediaList();
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        fillMediaList();
    }

    private void fillMediaList() {
        // With no profile yet the list ends up empty and the strip shows no items.
        mediaList.clear();
        if (profile != null) {
            for (Media media : profile.getMedia()) {
                if (mediaType.accepts(media)) {
                    mediaList.add(media);
                }
            }
        }
        // This is the adapter createAdapter returned, so an overriding adapter must still read
        // mediaList to see the refill.
        getAdapter().notifyDataSetChanged();
    }

    void showMedia(Media media) {
        application.getMediaManager().showMedia(profile, media.getId());
    }
}
