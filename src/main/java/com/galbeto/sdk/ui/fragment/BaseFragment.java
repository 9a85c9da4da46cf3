package com.galbeto.sdk.ui.fragment;

import android.support.v4.app.Fragment;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.manager.FragmentMediator;

import de.greenrobot.event.EventBus;

/**
 * Fragment base giving access to the application, its navigation and its event bus.
 */
public abstract class BaseFragment extends Fragment {

    public DatingApplication getDatingApplication() {
        return (DatingApplication) getActivity().getApplication();
    }

    public FragmentMediator getFragmentMediator() {
        return getDatingApplication().getNavigationManager();
    }

    public EventBus getEventBus() {
        return getDatingApplication().getEventBus();
    }
}
