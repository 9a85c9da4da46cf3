package com.galbeto.sdk.model;

/**
 * What the analytics tracker records: custom events and pages.
 */
public final class GATracking {

    private GATracking() {
    }

    public enum CustomEvent {
        OTHERPROFILE_CLICK_BLOCK_OK,
        OTHERPROFILE_CLICK_REPORT_OK,
        PAYMENT_CANCELLED
    }

    public enum Pages {
        SEARCH_CRITERIAS
    }
}
