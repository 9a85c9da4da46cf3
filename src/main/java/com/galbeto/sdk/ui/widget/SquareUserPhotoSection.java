package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A photo section as tall as it is wide, whose photo can be scaled down inside it.
 */
public class SquareUserPhotoSection extends UserPhotoSection {

    public SquareUserPhotoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotoScale(float scale) {
        photo.setScaleX(scale);
        photo.setScaleY(scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
