/*
 * Shows search results in a grid driven by a SearchPresenter, which this fragment creates in
 * onCreate and which calls back through the SearchView methods. Subclasses supply the adapter and
 * the column count, and the adapter is built over the shared profiles list that showProfiles
 * refills. The presenter's state is restored in onCreate and saved in onSaveInstanceState. It runs
 * between onStart and onStop, together with the event-bus registration for banner refreshes.
 */
package com.galbeto.sdk.ui.fragment.child;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.R;
import com.galbeto.sdk.e.e.search.SearchPresenter;
import com.galbeto.sdk.e.e.search.SearchView;
import com.galbeto.sdk.events.RemarketingRefreshEvent;
import com.galbeto.sdk.model.SearchData;
import com.galbeto.sdk.ui.adapter.RemarketingRecyclerAdapter;
import com.galbeto.sdk.ui.adapter.rv.BaseProfileAdapter;
import com.galbeto.sdk.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * Search results in getColumnCount() columns, banners and the payment cell across the full width.
 * Owns the SearchPresenter, which survives recreation through the saved state.
 */
public abstract class ProfileGridFragment extends BaseFragment implements SearchView {

    /** The shown profiles; the adapters are built over this list. */
    protected final List<Profile> profiles = new ArrayList<>();

    private SearchPresenter presenter;
    private RemarketingRecyclerAdapter adapter;
    private View loadingView;
    private View errorView;
    private TextView searchDataView;

    protected abstract RecyclerView.Adapter createAdapterForRecycler();

    protected abstract BaseProfileAdapter createGridAdapter();

    protected abstract int getColumnCount();

    /**
     * Exposed so the criteria panel can hand new search data to this same presenter.
     */
    public SearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists. Its view callbacks are expected only once onStart has
        // run, after onViewCreated has bound the views they touch.
        presenter = new SearchPresenter(this, getDatingApplication());
        // Restores from the saved state; on a first creation that state is null.
        presenter.onRestore(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_search_result_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(IdResources.loading_progress);
        errorView = view.findViewById(IdResources.search_failed);
        searchDataView = (TextView) view.findViewById(IdResources.search_menu_age);
        final int columns = getColumnCount();
        // Must be a RemarketingRecyclerAdapter, or this cast fails.
        adapter = (RemarketingRecyclerAdapter) createAdapterForRecycler();
        // A banner after every two rows of profiles.
        adapter.setBannerGroup(columns);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with two columns: a profile cell spans 1, so two sit in a row, while the
                // payment cell or a banner spans 2 and fills its row.
                int type = adapter.getItemViewType(position);
                // 1: payment cell, 2: remarketing banner.
                return type == 1 || type == 2 ? columns : 1;
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(IdResources.search_results_grid);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after super.onStart and stops before super.onStop, so its work
        // stays inside the started period.
        presenter.onStart();
        getEventBus().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is checked again whenever the user comes back.
        presenter.checkBanner();
    }

    @Override
    public void onStop() {
        getEventBus().unregister(this);
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    public void onEvent(RemarketingRefreshEvent event) {
        adapter.refreshBanner();
    }

    @Override
    public void showProfiles(List<Profile> profiles) {
        // Refills the list in place rather than swapping it, since the adapter was built over this
        // same list. Notifying after the change keeps the adapter's counts in step.
        this.profiles.clear();
        this.profiles.addAll(profiles);
        adapter.notifyDataSetChanged();
        adapter.refreshBanner();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Stays visible through later loads until showSearchData hides it.
        errorView.setVisibility(View.VISIBLE);
    }

    /** The saved criteria above the results; a former error is hidden. */
    @Override
    public void showSearchData() {
        SearchData searchData = getDatingApplication().getPreferences().getSearchData();
        // The format receives the lower age first, then the upper.
        searchDataView.setText(getString(R.string.search_ages, searchData.getAgeFrom(), searchData.getAgeTo()));
        errorView.setVisibility(View.GONE);
    }
}
