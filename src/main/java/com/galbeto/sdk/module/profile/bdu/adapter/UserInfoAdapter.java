/*
 * RecyclerView adapter that shows one UserInfoItem row for each UserInfoDataWrapper in its list.
 * createHolder gets a row from the application's view factory, and bindHolder binds the wrapper at
 * the row's position. setItems swaps in a new list and refreshes every row.
 */
package com.galbeto.sdk.module.profile.bdu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper;
import com.galbeto.sdk.module.profile.bdu.UserInfoItem;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter {

    private List<UserInfoDataWrapper> items = new ArrayList<>();
    private DatingApplication application;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns UserInfoViewHolder.
        bindHolder((UserInfoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public UserInfoAdapter(List<UserInfoDataWrapper> items, DatingApplication application) {
        // The list is kept by reference, not copied.
        this.items = items;
        this.application = application;
    }

    public UserInfoViewHolder createHolder(ViewGroup parent, int viewType) {

        final UserInfoItem userInfoItem = application.getViewFactory().createUserInfoItem();
        return new UserInfoViewHolder(userInfoItem);
    }

    public void bindHolder(UserInfoViewHolder holder, int position) {
        // position must be within the current list's size, or get throws
        // IndexOutOfBoundsException.
        final UserInfoDataWrapper info = items.get(position);
        holder.getUserInfoItem().bind(info);
    }

    public void setItems(List<UserInfoDataWrapper> items) {
        this.items = items;
        // There is no per-item change tracking, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
