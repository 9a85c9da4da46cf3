/*
 * Search results grid whose recycler adapter and grid adapter are both new SearchProfileAdapter
 * instances over the inherited profiles list, with the column count read from an integer resource.
 */
package com.galbeto.sdk.module.search.adapter;

import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.ui.adapter.rv.BaseProfileAdapter;
import com.galbeto.sdk.ui.fragment.child.ProfileGridFragment;

public class SearchGridFragment extends ProfileGridFragment {

    @Override
    protected RecyclerView.Adapter createAdapterForRecycler() {
        return createGridAdapter();
    }

    @Override
    protected BaseProfileAdapter createGridAdapter() {
        return new SearchProfileAdapter(getDatingApplication(), profiles);
    }

    @Override
    protected int getColumnCount() {
        return getResources().getInteger(IntegerRes.Search_Grid_Detailed_Column_Count);
    }

}
