package com.galbeto.sdk.ui.widget.banner;

import com.galbeto.sdk.LayoutIds;

/**
 * Where a SearchPaymentBanner is placed; each place has its layout.
 */
public enum SearchPaymentBanner$PopulatedPlace {

    Grid(LayoutIds.banner_search);

    private final int layoutId;

    SearchPaymentBanner$PopulatedPlace(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
