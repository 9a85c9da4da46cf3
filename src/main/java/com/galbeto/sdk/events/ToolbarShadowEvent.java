package com.galbeto.sdk.events;

/**
 * Asks the activity to show (true) or drop (false) its toolbar shadow.
 */
public class ToolbarShadowEvent {

    private final boolean shown;

    public ToolbarShadowEvent(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }
}
