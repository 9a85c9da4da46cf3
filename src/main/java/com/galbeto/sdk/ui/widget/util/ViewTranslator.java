package com.galbeto.sdk.ui.widget.util;

import android.view.View;

/**
 * Slides its view in from the right (show) and back out by its own width (hide); the view is
 * invisible while out of sight.
 */
public class ViewTranslator {

    private static final long DURATION_MS = 250;

    private final View view;
    private boolean visible;

    ViewTranslator(View view, boolean hidden) {
        this.view = view;
        this.visible = !hidden;
        if (hidden) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void show() {
        visible = true;
        view.animate().cancel();
        view.setTranslationX(view.getWidth());
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0).setDuration(DURATION_MS);
    }

    public void hide() {
        visible = false;
        view.animate().cancel();
        view.animate().translationX(view.getWidth()).setDuration(DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        });
    }
}
