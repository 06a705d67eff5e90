package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.R;

class TabClickListener implements View.OnClickListener {

	final MyActivitiesActivity activity;

	TabClickListener(MyActivitiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// title_one maps to 0 and title_two to 1; any other id is ignored.
		switch (v.getId()) {
		case R.id.title_one:
			activity.viewPager.setCurrentItem(0);
			break;
		case R.id.title_two:
			activity.viewPager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}

}
