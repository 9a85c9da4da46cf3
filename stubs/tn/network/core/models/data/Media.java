// Stand-in for the maker's network library (not served): one photo or video of a profile.
package tn.network.core.models.data;

public class Media {

    private String id;
    private String url;
    private boolean video;

    public Media(String id, String url, boolean video) {
        this.id = id;
        this.url = url;
        this.video = video;
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
    public boolean isVideo() { return video; }
}
