package com.galbeto.sdk.ui.behaviours;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header that scrolls out of sight while the content scrolls down and comes back as soon as it
 * scrolls up. With scrolling disabled the header is shown and stays.
 */
public class QuickReturnHeaderBehavior extends CoordinatorLayout.Behavior<View> {

    private boolean scrollEnabled = true;
    private View header;

    public QuickReturnHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
        if (!scrollEnabled && header != null) {
            header.setTranslationY(0);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child,
                                       @NonNull View directTarget, @NonNull View target, int axes, int type) {
        header = child;
        return scrollEnabled && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        float y = child.getTranslationY() - dy;
        child.setTranslationY(Math.max(-child.getHeight(), Math.min(0, y)));
    }
}
