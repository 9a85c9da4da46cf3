package com.galbeto.sdk.ui.fragment.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.model.SearchData;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.fragment.TabContainerFragment;

/**
 * The search criteria panel, a child of a TabContainerFragment whose content is the results
 * fragment: it edits the saved age range and applies it through the results' presenter.
 */
public class SearchCriteriaChildFragment extends BaseFragment implements View.OnClickListener {

    private NumberPicker startAge;
    private NumberPicker endAge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_search_criterias, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /** Runs once the view exists: the wheels show the saved criteria. */
    protected void initViews() {
        SearchData searchData = getDatingApplication().getPreferences().getSearchData();
        startAge = setupWheel(IdResources.age_range_wheel_start_age, searchData.getAgeFrom());
        endAge = setupWheel(IdResources.age_range_wheel_end_age, searchData.getAgeTo());
        getView().findViewById(IdResources.search_button).setOnClickListener(this);
    }

    private NumberPicker setupWheel(int id, int value) {
        NumberPicker wheel = (NumberPicker) getView().findViewById(id);
        wheel.setMinValue(SearchData.MIN_AGE);
        wheel.setMaxValue(SearchData.MAX_AGE);
        wheel.setValue(value);
        return wheel;
    }

    /** Saves the chosen range (lower age first) and searches with it. */
    @Override
    public void onClick(View v) {
        SearchData searchData = new SearchData(Math.min(startAge.getValue(), endAge.getValue()),
                Math.max(startAge.getValue(), endAge.getValue()));
        getDatingApplication().getPreferences().setSearchData(searchData);
        ProfileGridFragment results = (ProfileGridFragment) ((TabContainerFragment) getParentFragment()).getCriteriaContent();
        results.getPresenter().setSearchData(searchData);
    }
}
