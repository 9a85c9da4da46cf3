package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.ui.widget.communication.MediaViewHolder;

class RecentMediaViewHolder extends MediaViewHolder {

    final RecentMediaAdapter owner;

    RecentMediaViewHolder(RecentMediaAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.owner = adapter;
    }

    // skips the two upload items at the start of the list
    @Override
    public int getAdjustedPosition() {
        return super.getAdjustedPosition() - 2;
    }

}
