/*
 * Callbacks a list screen implements to show a count and LikeOrNotUser entries, to edit that list
 * by appending, removing by position or clearing, and to toggle empty, progress and error states.
 */
package com.galbeto.sdk.e.d.view;

import java.util.List;

import tn.network.core.models.data.LikeOrNotUser;

public interface LikeListBaseView {

    public void showCount(int count);
    public void showUsers(List<LikeOrNotUser> users);
    public void addUser(LikeOrNotUser user);
    public void removeUserAt(int position);
    public void clearUsers();
    public void setEmptyVisible(boolean visible);
    public void setProgressVisible(boolean visible);
    public void setErrorVisible(boolean visible);
    public void showRetry();

}
