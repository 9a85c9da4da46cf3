/*
 * Click handler for the upload-photo tile: posts an UploadPhotoEvent on the application's event
 * bus, reached through the adapter's owner.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.events.media.UploadPhotoEvent;

class UploadPhotoClickListener implements View.OnClickListener {

    final RecentMediaAdapter adapter;

    UploadPhotoClickListener(RecentMediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.application.getEventBus().post(new UploadPhotoEvent());
    }
}
