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
	public void onClick(View view) {
		// The results tab shows page 0 (the list), the nearby tab page 1 (the map). Other view ids are ignored.
		switch (view.getId()) {
		case R.id.id_tab_results:
			activity.viewPager.setCurrentItem(0);
			break;
		case R.id.id_tab_nearby:
			activity.viewPager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}
}
