package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.R;
import com.galbeto.sdk.ui.adapter.ActionSettingsItem;
import com.galbeto.sdk.ui.adapter.HeaderSettingsItem;
import com.galbeto.sdk.ui.adapter.SettingsItem;
import com.galbeto.sdk.ui.adapter.SettingsListAdapterBDU;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen: a title row, then one row per SettingsAction; a tap opens the row's destination.
 */
public class SettingsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private SettingsListAdapterBDU adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_settings_list, container, false);
        List<SettingsItem> items = new ArrayList<SettingsItem>();
        items.add(new HeaderSettingsItem(R.string.settings_title));
        for (SettingsFragment$SettingsAction action : SettingsFragment$SettingsAction.values()) {
            items.add(new ActionSettingsItem(action));
        }
        adapter = new SettingsListAdapterBDU(getActivity(), 0, items);
        ListView list = (ListView) view.findViewById(IdResources.settings_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SettingsFragment$SettingsAction action = adapter.getItem(position).getAction();
        if (action != null) {
            action.open(getDatingApplication());
        }
    }
}
