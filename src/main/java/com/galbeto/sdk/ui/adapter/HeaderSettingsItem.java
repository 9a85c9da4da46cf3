/*
 * A settings list row showing one fixed header text. It carries no action, so a tap on it maps to
 * nothing.
 */
package com.galbeto.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.ui.fragment.SettingsFragment;

public class HeaderSettingsItem implements SettingsItem {

    private final int textResId;

    public HeaderSettingsItem(int textResId) {
        this.textResId = textResId;
    }

    @Override
    public int getViewType() {
        return SettingsListAdapterBDU.RowType.HEADER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        View view;
        if (convertView == null) {
            // The inflated header layout is cast straight to TextView, so its root view must be
            // one.
            view = inflater.inflate(LayoutIds.list_item_tittle_settings, null);
        } else {
            view = convertView;
        }
        TextView text = (TextView) view;

        text.setText(textResId);

        return view;
    }

    @Override
    public SettingsFragment.SettingsAction getAction() {
        // Headers have no action; callers get null for these rows.
        return null;
    }

    public int getTextResId() {
        return textResId;
    }

}
