/*
 * Adds a fixed pixel gap before each item except the one at adapter position 0. The gap goes on
 * the left when the layout manager scrolls horizontally, and on top otherwise.
 */
package com.galbeto.sdk.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap before every item but the first, along the list's direction.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition gives -1 for a view without a bound position, so such a view
        // also gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            if (parent.getLayoutManager().canScrollHorizontally()) {
                outRect.left = spacing;
            } else {
                outRect.top = spacing;
            }
        }
    }
}
