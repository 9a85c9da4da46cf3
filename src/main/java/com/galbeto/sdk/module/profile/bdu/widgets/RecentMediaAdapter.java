/*
 * Extends the shared recent-media adapter for the own-profile list by putting an upload-photo tile
 * and an upload-video tile in front of the media. View types follow position. Holders are
 * RecentMediaViewHolder instances, whose adjusted position is two lower. The upload tiles bind no
 * media; instead, click listeners post upload events.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.ui.widget.communication.MediaViewHolder;

import java.util.List;

import tn.network.core.models.data.Media;

class RecentMediaAdapter extends com.galbeto.sdk.ui.widget.communication.RecentMediaAdapter {

    final RecentMediaListOwnProfile owner;

    private final int viewTypePhoto = 0;
    private final int viewTypeVideo = 1;
    private final int viewTypeMedia = 2;

    RecentMediaAdapter(RecentMediaListOwnProfile owner, List<Media> media) {
        super(owner, media);
        this.owner = owner;
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on position: 0 is upload photo, 1 is upload video, and any position
        // from 2 on is a media item.
        if (position == 0) {
            return viewTypePhoto;
        } else if (position == 1) {
            return viewTypeVideo;
        } else {
            return viewTypeMedia;
        }
    }

    @Override
    public void bindItem(MediaViewHolder holder, int position) {
        // Media holders fall through to the parent binding with the raw position; upload tiles get
        // no media, only the owner's item height and a click listener.
        if (holder.getItemViewType() == viewTypeMedia) {
            super.bindItem(holder, position);
        } else if (holder.getItemViewType() == viewTypePhoto) {
            holder.itemView.getLayoutParams().height = owner.itemHeight;
            holder.itemView.setOnClickListener(new UploadPhotoClickListener(this));
        } else if (holder.getItemViewType() == viewTypeVideo) {
            holder.itemView.getLayoutParams().height = owner.itemHeight;
            holder.itemView.setOnClickListener(new UploadVideoClickListener(this));
        }
    }

    // the two upload items come before the media items
    @Override
    public int getItemCount() {
        return super.getItemCount() + 2;
    }

    @Override
    public MediaViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout, and any other type falls back to the media item
        // layout.
        if (viewType == viewTypePhoto) {
            return new RecentMediaViewHolder(this, LayoutInflater.from(owner.application).inflate(LayoutIds.item_recent_media_upload_photo, parent, false));
        } else if (viewType == viewTypeVideo) {
            return new RecentMediaViewHolder(this, LayoutInflater.from(owner.application).inflate(LayoutIds.item_recent_media_upload_video, parent, false));
        }
        return new RecentMediaViewHolder(this, LayoutInflater.from(owner.application).inflate(LayoutIds.item_recent_media, parent, false));
    }

}
