/*
 * Holder that keeps its row typed as UserInfoItem, so the adapter can bind it without casting
 * itemView.
 */
package com.galbeto.sdk.module.profile.bdu.adapter;

import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.module.profile.bdu.UserInfoItem;

class UserInfoViewHolder extends RecyclerView.ViewHolder {

    private UserInfoItem userInfoItem;

    UserInfoViewHolder(UserInfoItem userInfoItem) {
        super(userInfoItem);
        this.userInfoItem = userInfoItem;
    }

    public UserInfoItem getUserInfoItem() {
        return userInfoItem;
    }

}
