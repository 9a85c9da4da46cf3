/*
 * Builds the settings list from a HeaderSettingsItem followed by one ActionSettingsItem per
 * SettingsAction, in declaration order, and shows it through SettingsListAdapterBDU. A tap looks
 * up the row's action and calls its open, which hands the navigation to the application's
 * navigation manager.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galbeto.sdk.DatingApplication;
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

    /**
     * Kept as a field so onItemClick can map a tapped position back to its item.
     */
    private SettingsListAdapterBDU adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_settings_list, container, false);
        // Position 0 is the title row, then OWN_PROFILE at 1 through SEARCH at 4; reordering the
        // enum reorders the rows.
        List<SettingsItem> items = new ArrayList<SettingsItem>();
        items.add(new HeaderSettingsItem(R.string.settings_title));
        for (SettingsAction action : SettingsAction.values()) {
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
        // For example, a tap at position 4 gives SEARCH, whose open calls showHome.
        SettingsAction action = adapter.getItem(position).getAction();
        // Rows whose item returns null from getAction() do nothing on tap.
        if (action != null) {
            action.open(getDatingApplication());
        }
    }

    /**
     * The rows of the settings screen; each opens a destination the app already has.
     */
    public enum SettingsAction {
        /**
         * Each constant carries its row title and overrides open with its own navigation call.
         */
        OWN_PROFILE(R.string.settings_own_profile) {
            @Override
            public void open(DatingApplication app) {
                app.getNavigationManager().showOwnProfile();
            }
        },
        ACTIVITIES(R.string.settings_activities) {
            @Override
            public void open(DatingApplication app) {
                app.getNavigationManager().showActivities();
            }
        },
        MAILBOX(R.string.settings_mailbox) {
            @Override
            public void open(DatingApplication app) {
                app.getNavigationManager().showMailbox();
            }
        },
        SEARCH(R.string.settings_search) {
            @Override
            public void open(DatingApplication app) {
                // The search row opens the home destination, not a separate search screen.
                app.getNavigationManager().showHome();
            }
        };

        private final int titleResId;

        SettingsAction(int titleResId) {
            this.titleResId = titleResId;
        }

        public int getTitleResId() {
            return titleResId;
        }

        /**
         * Called only from onItemClick, with the running application.
         */
        public abstract void open(DatingApplication app);
    }
}
