/*
 * Scroll handler for the info section: it darkens the overlay as content scrolls over the photo
 * pager and lets the pager turn pages only when scrolled to the top.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.support.v4.widget.NestedScrollView;

import com.galbeto.sdk.DimenResources;

class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    final ProfileViewBDU view;

    ScrollChangeListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // height is a float, so the division below gives a fraction, not an integer.
        float height = view.getContext().getResources().getDimensionPixelSize(DimenResources.UserProfile_VerticalPager_Height);
        if (scrollY < height) {
            // For example, with height 600 px and scrollY 150 the alpha is 0.25. At or past the
            // height, the alpha keeps its last value.
            view.darkenView.setAlpha(scrollY / height);
        }
        // Any scroll above zero disables the pager, so vertical swipes go to the scroll view.
        view.photoPager.setEnabled(scrollY == 0);
    }
}
