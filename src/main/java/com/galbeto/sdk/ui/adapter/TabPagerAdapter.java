/*
 * Feeds a ViewPager with tab pages that the parent TabContainerFragment creates and titles.
 * Fragments are kept by position while they are instantiated, so getFragment can return the live
 * page.
 */
package com.galbeto.sdk.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.galbeto.sdk.ui.fragment.TabContainerFragment;

public class TabPagerAdapter extends FragmentPagerAdapter {

	private TabContainerFragment parentFragment;
	SparseArray<Fragment> fragmentsByPosition = new SparseArray<Fragment>();

	public TabPagerAdapter(TabContainerFragment parentFragment) {
		super(parentFragment.getChildFragmentManager());
		this.parentFragment = parentFragment;
	}

	@Override
	public Fragment getItem(int position) {
		// Called only when the child fragment manager holds no fragment for this page yet.
		return parentFragment.createTab(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		int[] ids = parentFragment.getTabTitleIds();
		// Titles come from the same id array that sets getCount, so the modulo never changes a
		// valid position.
		return parentFragment.getString(ids[position % ids.length]).toUpperCase();
	}

	@Override
	public int getCount() {
		return parentFragment.getTabTitleIds().length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Fragments the manager restores after recreation are returned here too, so the map also
		// holds pages that getItem never built.
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		fragmentsByPosition.put(position, fragment);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// A page leaving the pager is dropped, so getFragment returns null for it.
		fragmentsByPosition.remove(position);
		super.destroyItem(container, position, object);
	}

	public Fragment getFragment(int position) {
		return fragmentsByPosition.get(position);
	}
}
