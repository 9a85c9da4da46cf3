package com.galbeto.sdk.ui.widget.util;

import android.view.View;

/**
 * Makes ViewTranslators that slide a view out of sight towards one side.
 */
public class ViewTranslateFactory {

    public enum Direction {
        RIGHT
    }

    /** hidden: the view starts out of sight. */
    public static ViewTranslator create(Direction direction, View view, boolean hidden) {
        return new ViewTranslator(view, hidden);
    }
}
