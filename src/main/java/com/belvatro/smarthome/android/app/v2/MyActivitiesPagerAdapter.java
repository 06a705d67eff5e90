/*
 * Fragment pager adapter whose pages come from the activity's fragments list, fetched in the
 * constructor.
 */
package com.belvatro.smarthome.android.app.v2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

class MyActivitiesPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final MyActivitiesActivity activity;
	private List<Fragment> fragments;

	public MyActivitiesPagerAdapter(MyActivitiesActivity activity, FragmentManager fm) {
		super(fm);
        this.activity = activity;
		// The same list object is kept, so fragments added to it later appear in getCount and
		// getItem.
		fragments = activity.fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
