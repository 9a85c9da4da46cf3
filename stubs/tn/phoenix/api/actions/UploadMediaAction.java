// Stand-in for the maker's network library (not served): uploads a photo or video to the own profile.
package tn.phoenix.api.actions;

import tn.network.core.models.data.Media;

/** Answers the Media added to the signed-in account's profile. */
public class UploadMediaAction extends ServerAction<Media> {

    private final String uri;
    private final boolean video;

    public UploadMediaAction(String uri, boolean video, String requestOrigin) {
        super(requestOrigin);
        this.uri = uri;
        this.video = video;
    }

    public String getUri() { return uri; }
    public boolean isVideo() { return video; }
}
