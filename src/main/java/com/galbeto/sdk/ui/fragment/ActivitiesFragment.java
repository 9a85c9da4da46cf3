/*
 * Activities screen with two tabs. Tab 0 builds the matches list and tab 1 the favorites list, in
 * the order of the titles.
 */
package com.galbeto.sdk.ui.fragment;

import com.galbeto.sdk.R;

/**
 * The activities screen: tabs Matches and Favorites.
 */
public class ActivitiesFragment extends TabContainerFragment {

    @Override
    public int[] getTabTitleIds() {
        return new int[]{R.string.activities_matches, R.string.activities_favorites};
    }

    @Override
    public BaseFragment createTab(int position) {
        return ActivitiesListFragment.newInstance(position == 1);
    }
}
