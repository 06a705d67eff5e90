package com.belvatro.smarthome.android.app.view;

import android.support.v4.view.ViewPager;

/**
 * Tells the channel fragment which page the user turned to, so that page's list loads.
 */
class ChannelPageListener extends ViewPager.SimpleOnPageChangeListener {
	final BelvatroChannelFragment fragment;

	ChannelPageListener(BelvatroChannelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageSelected(int position) {
		fragment.onPageSelected(position);
	}
}
