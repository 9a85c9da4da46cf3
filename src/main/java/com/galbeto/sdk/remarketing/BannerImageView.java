/*
 * Shows a remarketing banner's image and, on a tap, opens the banner's address and marks its
 * placement for reload. setBanner is what installs the click listener, so a banner is always set
 * before a tap can reach onClick.
 */
package com.galbeto.sdk.remarketing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.RemarketingBanner;

/**
 * Shows a remarketing banner's image; a tap opens the banner's address and has its placement
 * reloaded.
 */
public class BannerImageView extends AppCompatImageView implements View.OnClickListener {

    private RemarketingBanner banner;

    public BannerImageView(Context context) {
        super(context);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemarketingBanner getBanner() {
        return banner;
    }

    public void setBanner(RemarketingBanner banner) {
        this.banner = banner;
        setVisibility(VISIBLE);
        setOnClickListener(this);
        // Picasso loads the image from the banner's image address into this view in the
        // background.
        getApplication().getImageLoader().getPicasso().load(banner.getImageUrl()).into(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getUrl()));
        // Needed to start an activity from a context that may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        // valueOf needs the placement string to be exactly an enum name, such as "SEARCH". The
        // manager then flags that placement so shouldRequestBanner turns true again.
        getApplication().getRemarketingManager().onBannerTapped(
                RemarketingManager.RemarketingPlacement.valueOf(banner.getPlacement()));
    }

    private DatingApplication getApplication() {
        // Relies on the application object being a DatingApplication.
        return (DatingApplication) getContext().getApplicationContext();
    }
}
