/*
 * Adds refreshing and loading-more indicators and explicit empty-state show and hide to
 * LikeListBaseView.
 */
package com.galbeto.sdk.e.d.view;

public interface LikeListView extends LikeListBaseView  {

    public void setRefreshing(boolean refreshing);
    public void showEmptyState();
    public void setLoadingMore(boolean loading);
    public void hideEmptyState();

}
