package com.galbeto.sdk.ui.widget.communication;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;

import tn.network.core.models.data.Media;

/**
 * One media item of a recent media strip; a tap shows the media.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final RecentMediaAdapter adapter;

    public MediaViewHolder(RecentMediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    /** The index of the item's media in the adapter's list. */
    public int getAdjustedPosition() {
        return getAdapterPosition();
    }

    void bind(Media media) {
        String url = media.isVideo() ? "video:" + media.getUrl() : media.getUrl();
        ((DatingApplication) itemView.getContext().getApplicationContext()).getImageLoader().getPicasso()
                .load(url).into((ImageView) itemView.findViewById(IdResources.media_thumb));
    }

    @Override
    public void onClick(View v) {
        adapter.showMedia(getAdjustedPosition());
    }
}
