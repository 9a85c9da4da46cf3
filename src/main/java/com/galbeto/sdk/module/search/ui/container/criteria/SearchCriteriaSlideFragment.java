/*
 * Search-criteria child fragment whose panel slides in from the right, driven by a ViewTranslator
 * built in initViews. While the slide flag is true, show, hide and the shown check all go through
 * that animator. Plain visibility changes are used only when the flag is false.
 */
package com.galbeto.sdk.module.search.ui.container.criteria;

import android.view.View;

import com.galbeto.sdk.ui.fragment.child.SearchCriteriaChildFragment;
import com.galbeto.sdk.ui.widget.util.ViewTranslateFactory;
import com.galbeto.sdk.ui.widget.util.ViewTranslator;

public class SearchCriteriaSlideFragment extends SearchCriteriaChildFragment {

    private ViewTranslator slideAnimator;
    private boolean useSlideAnimation;

    @Override
    protected void initViews() {
        super.initViews();

        // the slide animation is always used
        useSlideAnimation = true;
        if (useSlideAnimation) {
            createSlideAnimator();
        } else {
            hideCriteria();
        }
    }

    private void createSlideAnimator() {
        slideAnimator = ViewTranslateFactory.create(ViewTranslateFactory.Direction.RIGHT, getView(), true);
    }

    /**
     * Before initViews sets the flag, this falls back to the view's visibility, and it returns
     * false when there is no view.
     */
    public boolean isCriteriaShown() {
        if (useSlideAnimation) {
            return slideAnimator.isVisible();
        }
        return getView() != null && getView().getVisibility() == View.VISIBLE;
    }

    public void hideCriteria() {
        if (useSlideAnimation) {
            slideAnimator.hide();
        } else {
            getView().setVisibility(View.GONE);
        }
    }

    public void showCriteria() {
        // Does nothing while the fragment has no view.
        if (getView() != null) {
            if (useSlideAnimation) {
                slideAnimator.show();
            } else {
                getView().setVisibility(View.VISIBLE);
            }
        }
    }
}
