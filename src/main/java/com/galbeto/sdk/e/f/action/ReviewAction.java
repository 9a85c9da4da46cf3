/*
 * Check action that opens the review dialog, with the LOGIN source type, when the review manager
 * allows it.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ui.dialog.ReviewDialog;

public class ReviewAction extends BaseCheckAction {

    public ReviewAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        return app.getReviewManager().shouldShowReview();
    }

    @Override
    public void execute() {
        app.getReviewManager().showReviewDialog(ReviewDialog.FromType.LOGIN);
    }

}
