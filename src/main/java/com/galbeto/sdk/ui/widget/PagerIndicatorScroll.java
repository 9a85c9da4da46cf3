/*
 * Draws a vertical column of dots for a ViewPager's pages inside a ScrollView. The inner Indicator
 * rebuilds its dots from the pager's adapter count and marks the current item. setSelectedPage
 * moves the mark and scrolls the column to the marked dot. The dots follow adapter changes only if
 * the caller registers the Indicator's DataSetObserver with the adapter.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galbeto.sdk.R;

/**
 * A column of dots, one per page of a ViewPager, the selected page's dot marked; it scrolls to
 * keep that dot in sight.
 */
public class PagerIndicatorScroll extends ScrollView {

    private final Indicator indicator;
    private ViewPager viewPager;

    public PagerIndicatorScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        indicator = new Indicator(context);
        // A ScrollView holds a single child, and the Indicator is that child.
        addView(indicator);
    }

    /** Makes one dot per page of the pager's adapter and marks its current page. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Does not register the data-set observer; get it through
        // getIndicator().getDataSetObserver() to follow later adapter changes.
        indicator.update();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setSelectedPage(int position) {
        indicator.select(position);
        // A position outside the dots leaves every dot unmarked and skips the scroll, since
        // getChildAt returns null.
        View dot = indicator.getChildAt(position);
        if (dot != null) {
            smoothScrollTo(0, dot.getTop());
        }
    }

    /** The dots; its observer remakes them when the pager's adapter changes. */
    public class Indicator extends LinearLayout {

        private final DataSetObserver dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                update();
            }
        };

        Indicator(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        public DataSetObserver getDataSetObserver() {
            return dataSetObserver;
        }

        void update() {
            removeAllViews();
            // No pager, or a pager with no adapter, gives zero dots.
            int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            int size = getResources().getDimensionPixelSize(R.dimen.pager_indicator_dot);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                dot.setBackgroundResource(R.drawable.pager_indicator_dot);
                LayoutParams params = new LayoutParams(size, size);
                // Half the dot size on each side, so each dot takes twice its size: with a 10px
                // dot, each page uses 20px vertically.
                params.setMargins(size / 2, size / 2, size / 2, size / 2);
                addView(dot, params);
            }
            // Skipped when there are no dots, since viewPager may then be null.
            if (count > 0) {
                select(viewPager.getCurrentItem());
            }
        }

        void select(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == position);
            }
        }
    }
}
