// Stand-in for the maker's network library (not served): the remarketing banner of one placement.
package tn.phoenix.api.actions;

import tn.network.core.models.data.RemarketingBanner;

public class RequestRmBannerAction extends ServerAction<RemarketingBanner> {

    private final String placement;

    public RequestRmBannerAction(String placement, String requestOrigin) {
        super(requestOrigin);
        this.placement = placement;
    }

    public String getPlacement() { return placement; }
}
