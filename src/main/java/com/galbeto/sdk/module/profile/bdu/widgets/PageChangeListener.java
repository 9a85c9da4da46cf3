/*
 * Keeps the profile view's pager indicator in step with the page the pager settles on; scroll
 * offsets and scroll states are ignored.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class PageChangeListener implements OnPageChangeListener {

    final ProfileViewBDU profileView;

    PageChangeListener(ProfileViewBDU profileViewBDU) {
        this.profileView = profileViewBDU;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is passed through unchanged, so indicator pages are indexed the same as pager
        // pages.
        profileView.pagerIndicator.setSelectedPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
