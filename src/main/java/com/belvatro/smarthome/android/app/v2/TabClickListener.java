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
		// The published tab maps to 0 and the sign-up tab to 1; any other id is ignored.
		switch (v.getId()) {
		case R.id.my_activities_published:
			activity.viewPager.setCurrentItem(0);
			break;
		case R.id.my_activities_baoming:
			activity.viewPager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}

}
