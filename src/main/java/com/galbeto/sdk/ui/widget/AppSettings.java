package com.galbeto.sdk.ui.widget;

/**
 * Listener of a VerticalViewPager: told when the user pulls the first page down to leave.
 */
public interface AppSettings {

    void onBack();
}
