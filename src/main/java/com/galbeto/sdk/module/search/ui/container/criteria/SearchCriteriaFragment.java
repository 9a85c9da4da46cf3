/*
 * Search tab container that toggles a sliding search-criteria panel over the results. Showing the
 * panel slides it in, freezes the quick-return header's scrolling and posts a visibility event;
 * hiding undoes the slide and scroll lock and posts the opposite event. Both paths invalidate the
 * options menu so that onPrepareOptionsMenu swaps the toggle icon. From onStart the right drawer
 * is locked closed and the toolbar shadow turned off; onStop turns the shadow back on.
 */
package com.galbeto.sdk.module.search.ui.container.criteria;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import com.galbeto.sdk.DrawableRes;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.events.SearchCriteriaVisibilityEvent;
import com.galbeto.sdk.events.SearchResultsEvent;
import com.galbeto.sdk.events.ToolbarShadowEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.module.search.adapter.SearchGridFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.behaviours.QuickReturnHeaderBehavior;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.fragment.TabContainerFragment;
import com.galbeto.sdk.util.ScreenUtils;

public class SearchCriteriaFragment extends TabContainerFragment {

    @Override
    public void onShowCriteria() {
        ((SearchCriteriaSlideFragment) getCriteriaFragment()).showCriteria();
        ((QuickReturnHeaderBehavior) ((CoordinatorLayout.LayoutParams) headerView.getLayoutParams()).getBehavior()).setScrollEnabled(false);
        // Only the show path records the page and notifies the criteria manager; the hide path
        // does neither.
        getDatingApplication().getTracker().trackPage(GATracking.Pages.SEARCH_CRITERIAS);
        getDatingApplication().getSearchCriteriaManager().onSearchCriteriaShown();
        getActivity().supportInvalidateOptionsMenu();

        getDatingApplication().getEventBus().post(new SearchCriteriaVisibilityEvent(true));
    }

    @Override
    public void onHideCriteria() {
        ((SearchCriteriaSlideFragment) getCriteriaFragment()).hideCriteria();
        ((QuickReturnHeaderBehavior) ((CoordinatorLayout.LayoutParams) headerView.getLayoutParams()).getBehavior()).setScrollEnabled(true);

        getActivity().supportInvalidateOptionsMenu();

        getDatingApplication().getEventBus().post(new SearchCriteriaVisibilityEvent(false));
    }

    @Override
    protected void hideCriteria() {
        // Base-class hides go through onHideCriteria, so the header, menu and visibility event
        // stay consistent.
        onHideCriteria();
    }

    @Override
    protected boolean isCriteriaShown() {
        // Returns false when no criteria fragment exists yet; otherwise the cast requires it to be
        // a SearchCriteriaSlideFragment.
        return getCriteriaFragment() != null && ((SearchCriteriaSlideFragment) getCriteriaFragment()).isCriteriaShown();
    }

    @Override
    public void onEvent(SearchResultsEvent event) {
        super.onEvent(event);
        // After the base handler processes new results, the panel closes only when the search
        // manager asks for it.
        if (getDatingApplication().getSearchManager().shouldHideCriteria()) {
            onHideCriteria();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).getDrawerLayout().setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        getEventBus().post(new ToolbarShadowEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();
        getEventBus().post(new ToolbarShadowEvent(true));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        final MenuItem item = menu.findItem(IdResources.show_search_params);
        if (item != null) {
            // Shows the close icon while the panel is open and the search icon while it is closed;
            // skipped when the menu lacks the item.
            if (isCriteriaShown())
                item.setIcon(DrawableRes.ic_actionbar_close_normal);
            else
                item.setIcon(DrawableRes.ic_actionbar_search_normal);
        }
    }

    @Override
    protected int getContainerId() {
        return IdResources.search_criterias_container;
    }

    @Override
    protected FragmentManager getCriteriaFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    protected BaseFragment createCriteriaContent() {
        // Large screens get a SearchGridFragment; other screens get the list fragment built by the
        // fragment mediator.
        return ScreenUtils.isLargeScreen(getActivity()) ? new SearchGridFragment() : getFragmentMediator().createSearchListFragment();
    }

}
