/*
 * Turns the profile page into the signed-in account's own page. loadProfile returns the current
 * user instead of the arguments, and the footer binds the media strip for every media type. Upload
 * events from the event bus open an ACTION_GET_CONTENT picker for images or videos, and the picked
 * content URI goes to the media manager. A successful UploadMediaAction arrives through the
 * network registration the base class makes in onViewCreated; it reloads the profile and rebinds
 * the strip.
 */
package com.galbeto.sdk.module.profile.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.events.media.UploadPhotoEvent;
import com.galbeto.sdk.events.media.UploadVideoEvent;
import com.galbeto.sdk.model.RecentMedia;
import com.galbeto.sdk.module.profile.bdu.widgets.RecentMediaListOwnProfile;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.UploadMediaAction;

/**
 * The signed-in account's page: its photo, badges and media strip (recent_media_list). Upload
 * events start the device's picker; the picked file is uploaded and joins the strip.
 */
public abstract class OwnProfileFragment extends UserProfileFragment {

    /**
     * These are the request codes for the picker. onActivityResult only checks whether a result is
     * PICK_VIDEO or not.
     */
    private static final int PICK_PHOTO = 1;
    private static final int PICK_VIDEO = 2;

    @Override
    protected Profile loadProfile() {
        return getDatingApplication().getUserManager().getCurrentUser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Made before this registers for answers, so an upload has joined the profile when this hears of it.
        getDatingApplication().getMediaManager();
        // Event bus registration lasts from onCreate to onDestroy, so upload events still reach
        // the fragment while its view is rebuilt. Server answers, by contrast, stop at the base
        // onDestroyView.
        getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshBadges();
    }

    /** The footer: the media strip. */
    @Override
    protected void initFooter() {
        // The cast requires the layout to hold a RecentMediaListOwnProfile under
        // recent_media_list. This runs from the base onViewCreated and again after each successful
        // upload.
        RecentMediaListOwnProfile mediaList = (RecentMediaListOwnProfile) rootView.findViewById(IdResources.recent_media_list);
        mediaList.setProfile(profile);
        mediaList.setMediaType(RecentMedia.MediaType.ALL);
    }

    /** Takes the signed-in account again, for the badges bound after it. */
    protected void refreshBadges() {
        profile = loadProfile();
    }

    public void onEvent(UploadPhotoEvent event) {
        pick("image/*", PICK_PHOTO);
    }

    public void onEvent(UploadVideoEvent event) {
        pick("video/*", PICK_VIDEO);
    }

    private void pick(String type, int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, uploads nothing.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Only requestCode PICK_VIDEO (2) marks the file as a video; any other code,
            // PICK_PHOTO (1) included, uploads it as a photo.
            getDatingApplication().getMediaManager().upload(data.getData().toString(), requestCode == PICK_VIDEO);
        }
    }

    public void onServerAction(UploadMediaAction action) {
        if (action.isSuccess()) {
            // The current user is taken again first, so that initFooter hands the updated profile
            // to the strip.
            refreshBadges();
            initFooter();
        }
    }

    /**
     * Subclasses override this to build their menu; by default it only runs the base fragment's
     * menu creation.
     */
    protected void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        createOptionsMenu(menu, inflater);
    }
}
