/*
 * Base for screens that either page between tabs or host one content fragment, decided in
 * onViewCreated by whether getTabTitleIds() is empty. Subclasses with tabs override getTabTitleIds
 * and createTab; subclasses without tabs override createCriteriaContent. Each of those defaults
 * throws if it is reached. A subclass that returns a container id from getContainerId also gets a
 * criteria fragment in that container and a toolbar item that toggles it. While started, the
 * screen listens on the event bus for search results so it can reset the header.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.R;
import com.galbeto.sdk.events.SearchResultsEvent;
import com.galbeto.sdk.module.search.ui.container.criteria.SearchCriteriaSlideFragment;
import com.galbeto.sdk.ui.adapter.TabPagerAdapter;

/**
 * A screen of tabs (getTabTitleIds, createTab: a TabPagerAdapter under the tab header) or, without
 * tabs, of one content fragment (createCriteriaContent) with a criteria panel above it in
 * getContainerId() that the toolbar item show_search_params opens and closes.
 */
public abstract class TabContainerFragment extends BaseFragment {

    /**
     * The tab header. It is a TabLayout when tabs exist, is hidden otherwise, and is moved back to
     * translation 0 by onEvent.
     */
    protected View headerView;

    /** Title of each tab; none by default. */
    public int[] getTabTitleIds() {
        return new int[0];
    }

    /** The page of a tab; only screens with tabs are asked. */
    public BaseFragment createTab(int position) {
        throw new IllegalStateException("No tab " + position);
    }

    /** The content of a screen without tabs. */
    protected BaseFragment createCriteriaContent() {
        throw new IllegalStateException("No content");
    }

    /** The criteria panel's container; View.NO_ID: a screen without criteria. */
    protected int getContainerId() {
        return View.NO_ID;
    }

    /**
     * The manager that holds the criteria fragment: the child manager unless a subclass overrides
     * it. Every criteria lookup and transaction goes through it.
     */
    protected FragmentManager getCriteriaFragmentManager() {
        return getChildFragmentManager();
    }

    protected Fragment createCriteriaFragment() {
        return new SearchCriteriaSlideFragment();
    }

    protected Fragment getCriteriaFragment() {
        return getCriteriaFragmentManager().findFragmentById(getContainerId());
    }

    /** The content fragment of a screen without tabs. */
    public Fragment getCriteriaContent() {
        // Looks in the child manager's tab_content slot, where onViewCreated puts
        // createCriteriaContent(); it is null on tab screens.
        return getChildFragmentManager().findFragmentById(R.id.tab_content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toggle menu is only offered to screens that have a criteria container.
        setHasOptionsMenu(getContainerId() != View.NO_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerView = view.findViewById(R.id.tabs);
        if (getTabTitleIds().length > 0) {
            ViewPager pager = (ViewPager) view.findViewById(IdResources.pager);
            pager.setVisibility(View.VISIBLE);
            // TabPagerAdapter receives this fragment and so reaches getTabTitleIds and createTab.
            pager.setAdapter(new TabPagerAdapter(this));
            ((TabLayout) headerView).setupWithViewPager(pager);
        } else {
            headerView.setVisibility(View.GONE);
            // On recreation the child manager restores the content fragment itself, so adding it
            // again would replace it with a fresh one.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction().replace(R.id.tab_content, createCriteriaContent()).commit();
            }
        }
        // The same rule holds for the criteria fragment: it is added only on first creation, and
        // only when a container exists.
        if (getContainerId() != View.NO_ID && savedInstanceState == null) {
            getCriteriaFragmentManager().beginTransaction().replace(getContainerId(), createCriteriaFragment()).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so onEvent does not run while the fragment
        // is stopped.
        getEventBus().register(this);
    }

    @Override
    public void onStop() {
        getEventBus().unregister(this);
        super.onStop();
    }

    /** New results bring the header back into sight. */
    public void onEvent(SearchResultsEvent event) {
        headerView.setTranslationY(0);
    }

    public void onShowCriteria() {
        getCriteriaFragmentManager().beginTransaction().show(getCriteriaFragment()).commit();
    }

    public void onHideCriteria() {
        getCriteriaFragmentManager().beginTransaction().hide(getCriteriaFragment()).commit();
    }

    /**
     * A separate hook, so subclasses can change how the toolbar item hides the criteria without
     * changing onHideCriteria.
     */
    protected void hideCriteria() {
        onHideCriteria();
    }

    /**
     * Null-safe: when no criteria fragment is found, it counts as hidden and the toolbar item
     * tries to show it.
     */
    protected boolean isCriteriaShown() {
        return getCriteriaFragment() != null && !getCriteriaFragment().isHidden();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap flips the panel, from shown to hidden or from hidden to shown; the item is
        // consumed either way.
        if (item.getItemId() == IdResources.show_search_params) {
            if (isCriteriaShown()) {
                hideCriteria();
            } else {
                onShowCriteria();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
