package com.galbeto.sdk.events;

/**
 * Posted when the search criteria panel opens (true) or closes (false).
 */
public class SearchCriteriaVisibilityEvent {

    private final boolean visible;

    public SearchCriteriaVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
