package com.galbeto.sdk.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts half the gap (a dimen resource) on each side of every grid cell, so neighbours are one gap
 * apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int halfGap;

    public GridSpacingDecoration(Context context, int gapDimenResId) {
        halfGap = context.getResources().getDimensionPixelSize(gapDimenResId) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfGap, halfGap, halfGap, halfGap);
    }
}
