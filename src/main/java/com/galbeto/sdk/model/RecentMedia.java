package com.galbeto.sdk.model;

import tn.network.core.models.data.Media;

/**
 * The kinds of media a recent media strip shows.
 */
public final class RecentMedia {

    public enum MediaType {
        PHOTO,
        VIDEO,
        ALL;

        public boolean accepts(Media media) {
            return this == ALL || media.isVideo() == (this == VIDEO);
        }
    }
}
