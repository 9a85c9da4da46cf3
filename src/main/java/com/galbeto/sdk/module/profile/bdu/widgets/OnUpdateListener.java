/*
 * Callback contract with a single refresh() hook for owners to call.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

public interface OnUpdateListener {

    void refresh();
}
