/*
 * Hosts the two business channel pages in a ViewPager, with demand at position 0 and supply at
 * position 1, matching the order of getTitles.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.view.BelvatroChannelFragment;

import java.util.ArrayList;
import java.util.List;

public class BussinessFragment extends BelvatroChannelFragment {

	/**
	 * Fragment对象集合
	 */
	private List<Fragment> mFragments;
	private BelvaTroFragment providePage;
	private BelvaTroFragment requirePage;

	@Override
	public List<Fragment> createFragments(ViewPager pager) {

		// The pages are built only once, so later calls return the same list. Each pageIndex
		// equals the page's position in the list, which ChannelListFragment compares with
		// pager.getCurrentItem().
		if (mFragments == null) {
			mFragments = new ArrayList<Fragment>();
			providePage = BizChannelListFragment.newInstance(getActivity(), BizType.provide, pager, 1);
			requirePage = BizChannelListFragment.newInstance(getActivity(), BizType.require, pager, 0);
			mFragments.add(requirePage);
			mFragments.add(providePage);
		}
		return mFragments;
	}

	@Override
	public String[] getTitles() {
		return new String[] { "急需", "急供" };
	}
}
