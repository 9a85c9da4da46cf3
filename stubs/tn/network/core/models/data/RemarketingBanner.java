// Stand-in for the maker's network library (not served): an image banner for one placement.
package tn.network.core.models.data;

public class RemarketingBanner {

    private String placement;
    private String imageUrl;
    private String url;

    public String getPlacement() { return placement; }
    public String getImageUrl() { return imageUrl; }
    /** Where a tap leads. */
    public String getUrl() { return url; }
}
