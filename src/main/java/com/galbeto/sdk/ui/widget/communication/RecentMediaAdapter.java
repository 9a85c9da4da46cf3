/*
 * Builds one holder per item from the item layout and binds it to the media at its position; a
 * holder's tap comes back through showMedia, which hands that media to the owning RecentMediaList.
 * The list is shared with the owner, which clears and refills it and then calls
 * notifyDataSetChanged, so the count and positions read its current contents.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galbeto.sdk.LayoutIds;

import java.util.List;

import tn.network.core.models.data.Media;

/**
 * The items of a recent media strip, one per media of the list (kept, not copied).
 */
public class RecentMediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {

    private final RecentMediaList mediaListView;
    private final List<Media> media;

    public RecentMediaAdapter(RecentMediaList mediaListView, List<Media> media) {
        this.mediaListView = mediaListView;
        this.media = media;
    }

    public MediaViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_recent_media, parent, false));
    }

    public void bindItem(MediaViewHolder holder, int position) {
        // The index is the holder's adapter position, which getAdjustedPosition returns unchanged,
        // not the position argument.
        holder.bind(media.get(holder.getAdjustedPosition()));
    }

    void showMedia(int index) {
        // The index comes from a tapped holder, so it points into the same shared list the items
        // were bound from.
        mediaListView.showMedia(media.get(index));
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return media.size();
    }
}
