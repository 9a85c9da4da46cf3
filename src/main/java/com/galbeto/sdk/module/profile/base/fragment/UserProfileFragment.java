/*
 * Builds a profile page from a layout the subclass names. After inflation, onViewCreated loads the
 * profile, lets the subclass fill the header and footer, wires the photo tap and binds the photo.
 * It then registers for server answers until onDestroyView. A profile that is not full triggers a
 * request, and the matching ProfileAction replaces the held profile and rebinds the photo.
 */
package com.galbeto.sdk.module.profile.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.widget.UserPhotoSection;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;

/**
 * Another user's profile page: the profile comes in the arguments (key: Profile's class name); a
 * partial one is fetched in full and the page bound again with the answer.
 */
public abstract class UserProfileFragment extends BaseFragment {

    protected View rootView;
    protected Profile profile;

    protected abstract int getLayoutId();

    protected abstract void initHeader();

    protected abstract void initFooter();

    protected Profile loadProfile() {
        // The result is null when there are no arguments or no profile under the key. The later
        // steps check for that null.
        return getArguments() == null ? null : (Profile) getArguments().getParcelable(Profile.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile is set before initHeader and initFooter because subclasses read it there.
        profile = loadProfile();
        initHeader();
        initFooter();
        setupPhotoSection();
        bindProfileViews();
        // Registration comes after binding and ends in onDestroyView, so no answer can rebind a
        // view that no longer exists.
        getDatingApplication().getNetworkManager().register(this);
        if (profile != null && !profile.isFullProfile()) {
            getDatingApplication().getNetworkManager().requestProfile(profile.getId(), "UserProfileFragment.onViewCreated");
        }
    }

    @Override
    public void onDestroyView() {
        getDatingApplication().getNetworkManager().unregister(this);
        super.onDestroyView();
    }

    /** The photo section (bg_photo) shows the profile's media when tapped. */
    protected void setupPhotoSection() {
        rootView.findViewById(IdResources.bg_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the media viewer at the first media item. It does nothing without a
                // profile or without media.
                if (profile != null && !profile.getMedia().isEmpty()) {
                    getDatingApplication().getMediaManager().showMedia(profile, profile.getMedia().get(0).getId());
                }
            }
        });
    }

    /** Shows the profile's photo, or the progress while its data has not arrived. */
    protected void bindProfileViews() {
        UserPhotoSection photoSection = (UserPhotoSection) rootView.findViewById(IdResources.bg_photo);
        // A profile that is not inited shows the progress until a ProfileAction answer rebinds the
        // section.
        if (profile != null && profile.isInited()) {
            photoSection.bindProfile(profile);
        } else {
            photoSection.showProgress();
        }
    }

    public void onServerAction(ProfileAction action) {
        // Failed answers, answers that arrive while no profile is held, and answers for other user
        // ids are ignored. The id check keeps another screen's request from replacing this page's
        // profile.
        if (action.isSuccess() && profile != null && profile.getId().equals(action.getUserId())) {
            profile = action.getResponse().getData();
            bindProfileViews();
        }
    }
}
