/*
 * Click handler for the upload-video tile: posts an UploadVideoEvent on the application's event
 * bus, reached through the adapter's owner.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.events.media.UploadVideoEvent;

class UploadVideoClickListener implements View.OnClickListener {

    final RecentMediaAdapter adapter;

    UploadVideoClickListener(RecentMediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.application.getEventBus().post(new UploadVideoEvent());
    }
}
