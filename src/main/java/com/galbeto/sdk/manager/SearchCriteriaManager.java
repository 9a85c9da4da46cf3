package com.galbeto.sdk.manager;

/**
 * Remembers whether the search criteria panel was opened since the last search, so that the
 * search manager knows a search came from the panel.
 */
public class SearchCriteriaManager {

    private boolean shownSinceSearch;

    public void onSearchCriteriaShown() {
        shownSinceSearch = true;
    }

    /** True when the panel was shown since the last call; resets the mark. */
    public boolean takeShownSinceSearch() {
        boolean shown = shownSinceSearch;
        shownSinceSearch = false;
        return shown;
    }
}
