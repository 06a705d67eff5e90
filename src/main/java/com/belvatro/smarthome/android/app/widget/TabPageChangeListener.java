/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager: it records the scroll position and
 * offset, scrolls the tab row, refreshes tabs and redraws, then forwards every event to the
 * strip's own pageListener when one is set.
 */
package com.belvatro.smarthome.android.app.widget;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final PagerSlidingTabStrip strip;

	TabPageChangeListener(PagerSlidingTabStrip tabStrip) {
		this.strip = tabStrip;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		this.strip.currentPosition = position;
		this.strip.currentPositionOffset = positionOffset;
		// The offset becomes pixels of the current tab's width: 0.25 across a 200 px tab scrolls
		// 50 px past it.
		PagerSlidingTabStrip.scrollToTab(this.strip, position,
				(int) (positionOffset * this.strip.tabsContainer.getChildAt(position).getWidth()));
		this.strip.updateTabs();
		this.strip.invalidate();

		if (this.strip.pageListener != null) {
			this.strip.pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// idle
		if (state == 0) {
			// Moves the strip to the tab of pager.getCurrentItem() with no offset.
			PagerSlidingTabStrip.scrollToTab(this.strip, this.strip.pager.getCurrentItem(), 0);
		}

		// settling
		if (state == 2) {
			this.strip.updateTabs();
		}

		if (this.strip.pageListener != null) {
			this.strip.pageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (this.strip.pageListener != null) {
			this.strip.pageListener.onPageSelected(position);
		}
	}
}
