/*
 * A settings list row that shows the title of one SettingsAction and returns that action when
 * asked, so a tap can be mapped to its action.
 */
package com.galbeto.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.ui.fragment.SettingsFragment;

public class ActionSettingsItem implements SettingsItem {

    private final SettingsFragment.SettingsAction action;

    public ActionSettingsItem(SettingsFragment.SettingsAction action) {
        this.action = action;
    }

    @Override
    public int getViewType() {
        // The SETTINGS_ITEM ordinal puts this row in its own recycle pool, so any convertView it
        // receives came from another action row.
        return SettingsListAdapterBDU.RowType.SETTINGS_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        View view;
        if (convertView == null) {
            // The view is inflated without a parent and reused when given. Only the title is
            // rebound, so recycled rows show the new action.
            view = inflater.inflate(LayoutIds.list_item_settings_bdu, null);
        } else {
            view = convertView;
        }
        TextView text = (TextView) view.findViewById(IdResources.simpleTextView);
        text.setText(action.getTitleResId());

        return view;
    }

    @Override
    public SettingsFragment.SettingsAction getAction() {
        return action;
    }

}
