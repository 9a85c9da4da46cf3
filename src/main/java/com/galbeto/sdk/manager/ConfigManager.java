/*
 * Reads upload_photo_enabled from resources on each call, with no cached copy, so it follows the
 * current resource configuration.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.R;

/**
 * Build-time feature switches, read from bool resources.
 */
public class ConfigManager {

    private final DatingApplication app;

    public ConfigManager(DatingApplication app) {
        this.app = app;
    }

    public boolean isUploadPhotoEnabled() {
        return app.getResources().getBoolean(R.bool.upload_photo_enabled);
    }
}
