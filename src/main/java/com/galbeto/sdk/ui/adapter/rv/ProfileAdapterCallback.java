package com.galbeto.sdk.ui.adapter.rv;

/**
 * What the cells of a profile adapter ask of it.
 */
public interface ProfileAdapterCallback {

    /** Index in the profile list of the cell at this adapter position. */
    int getDataPosition(int adapterPosition);

    void onProfileClick(int adapterPosition);
}
