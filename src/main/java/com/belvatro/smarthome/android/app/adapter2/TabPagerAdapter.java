/*
 * Pager adapter that serves fragments from a fixed list and titles from a parallel array. It
 * reports tab state from an int array: a tab is visible only when the array has an entry for its
 * position, and that entry is its width.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.support.v4.app.Fragment;

import com.belvatro.smarthome.android.app.widget.TabStateProvider;

import java.util.List;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements TabStateProvider {
	private List<Fragment> fragments;
	private String[] titles;
	private int icons[];

	public TabPagerAdapter(android.support.v4.app.FragmentManager fm, List<Fragment> fragments, String[] titles,
			int images[]) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
		icons = images;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titles must be at least as long as fragments, because getCount uses the fragment list
		// size.
		return titles[position];
	}

	@Override
	public boolean isTabVisible(int position) {
		return icons != null && position >= 0 && position < icons.length;
	}

	@Override
	public int getTabWidth(int position) {
		// Call isTabVisible first, since a null array or an index outside icons throws here.
		return icons[position];
	}
}
