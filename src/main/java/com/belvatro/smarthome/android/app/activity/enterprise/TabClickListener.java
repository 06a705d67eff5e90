package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.smarthome.android.app.R;

/**
 * 标题监听器
 */
class TabClickListener implements View.OnClickListener {

	final NearbyEnterpriseDisplayActivity activity;
	
	TabClickListener(NearbyEnterpriseDisplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// tab_map passes 0 and tab_list passes 1 to viewPager.a. Other view ids are ignored.
		switch (arg0.getId()) {
		case R.id.tab_map:
			activity.viewPager.setCurrentItem(0);
			break;
		case R.id.tab_list:
			activity.viewPager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}
}
