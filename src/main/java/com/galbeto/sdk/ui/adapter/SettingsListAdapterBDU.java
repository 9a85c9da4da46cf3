/*
 * Adapts a list of SettingsItem rows to a ListView, letting each item build its own view and
 * report its view type.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class SettingsListAdapterBDU extends ArrayAdapter<SettingsItem> {

    private LayoutInflater inflater;

    public SettingsListAdapterBDU(Context context, int textViewResourceId,
            List<SettingsItem> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingsItem item = getItem(position);
        return item.getView(inflater, convertView);
    }

    @Override
    public int getViewTypeCount() {
        // One recycle pool per RowType, so a convertView always matches the type of the row being
        // drawn.
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type must be an ordinal below getViewTypeCount, which RowType ordinals are.
        return getItem(position).getViewType();
    }

    /**
     * View types of the settings list; a row's getViewType is the ordinal of its type.
     */
    public enum RowType {
        HEADER_ITEM,
        SETTINGS_ITEM
    }
}
