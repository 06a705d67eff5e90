/*
 * Switches the strip's pager to the tab index captured at construction when that tab is clicked.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip strip;
	private final int position;

	TabClickListener(PagerSlidingTabStrip tabStrip, int tab) {
		this.strip = tabStrip;
		this.position = tab;
	}

	@Override
	public void onClick(View view) {
		this.strip.pager.setCurrentItem(this.position);
	}
}
