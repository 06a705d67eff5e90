/*
 * Serves the activity's fragment list to a FragmentPagerAdapter, using the page position as the
 * list index.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Fragment管理adapter
 */
class TabFragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {

	final NearbyEnterpriseDisplayActivity activity;
	private List<Fragment> fragments;

	public TabFragmentAdapter(NearbyEnterpriseDisplayActivity activity, android.support.v4.app.FragmentManager manager) {
		super(manager);
		this.activity = activity;
		// The list object itself is kept, so getCount follows later changes to it. A new list
		// assigned to activity.fragments is not seen.
		this.fragments = activity.fragments;
	}

	@Override
	public Fragment getItem(int arg0) {
		return fragments.get(arg0);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
}
