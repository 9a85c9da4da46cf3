/*
 * Check action that opens the upload-photo dialog for a user without photos.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;

public class UploadPhotoAction extends BaseCheckAction {

    public UploadPhotoAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        boolean hasPhotos = app.getUserManager().getCurrentUser().hasPhotos();
        // Needs the config switch on, no photos, a login count of at least 2, and the dialog
        // neither shown nor declined; a first login (count 1) never qualifies.
        return app.getConfigManager().isUploadPhotoEnabled() && !hasPhotos && app.getPreferences().getLoginCount() > 1
                && !app.getPreferences().isUploadPhotoShown() && !app.getPreferences().isUploadPhotoDeclined();
    }

    @Override
    public void execute() {
        app.getDialogHelper().showUploadPhotoDialog();
    }

}
