/*
 * A settings list row: its view type, its view, and the action a tap on it triggers, if any.
 */
package com.galbeto.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.galbeto.sdk.ui.fragment.SettingsFragment;

public interface SettingsItem {
    int getViewType();

    View getView(LayoutInflater inflater, View convertView);

    SettingsFragment.SettingsAction getAction();
}
