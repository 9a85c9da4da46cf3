/*
 * One-column variant of ProfileGridFragment; the recycler's adapter is a
 * RemarketingRecyclerAdapter built over the inherited profiles list.
 */
package com.galbeto.sdk.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.ui.adapter.RemarketingRecyclerAdapter;
import com.galbeto.sdk.ui.adapter.rv.BaseProfileAdapter;
import com.galbeto.sdk.ui.fragment.child.ProfileGridFragment;

/**
 * Search results of screens smaller than large: one profile per row.
 */
public class SearchListFragment extends ProfileGridFragment {

    @Override
    protected RecyclerView.Adapter createAdapterForRecycler() {
        // ProfileGridFragment casts this result to RemarketingRecyclerAdapter, so it must stay
        // one.
        return createGridAdapter();
    }

    @Override
    protected BaseProfileAdapter createGridAdapter() {
        return new RemarketingRecyclerAdapter(getDatingApplication(), profiles);
    }

    @Override
    protected int getColumnCount() {
        // With one column, every item, banners and payment cell included, fills a whole row.
        return 1;
    }
}
