package com.galbeto.sdk.remarketing;

import tn.network.core.models.data.RemarketingBanner;

/**
 * Told when the banner it asked the remarketing manager for has arrived.
 */
public interface RemarketingBannerListener {

    void onBannerLoaded(RemarketingBanner banner);
}
