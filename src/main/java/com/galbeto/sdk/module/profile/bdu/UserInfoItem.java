/*
 * Row view that inflates the user_info_item layout into itself and shows one UserInfoDataWrapper's
 * header and body.
 */
package com.galbeto.sdk.module.profile.bdu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;

public class UserInfoItem extends LinearLayout {

    private TextView headerView;
    private TextView bodyView;

    public UserInfoItem(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, LayoutIds.user_info_item, this);
        headerView = (TextView) findViewById(IdResources.user_info_header);
        bodyView = (TextView) findViewById(IdResources.user_info_text);
    }

    public void bind(UserInfoDataWrapper info) {

        headerView.setText(info.getHeader());
        bodyView.setText(info.getBody());

        // The check reads the text after it is set, so a null or empty body is GONE and takes no
        // space. A reused row that later gets text is made VISIBLE again.
        bodyView.setVisibility(TextUtils.isEmpty(bodyView.getText()) ? View.GONE : View.VISIBLE);
    }
}
