package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.R;

/**
 * Each edit or more link toggles one entry of views, always at an odd index from 1 to 11. Clicks
 * from any other view id do nothing.
 */
class FieldEditClickListener implements OnClickListener {
	final PersonalDeatilsActivity activity;
	
	FieldEditClickListener(PersonalDeatilsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_edit_signature:
			activity.toggleVisibility(activity.views[1]);
			break;
		case R.id.tv_academic_career_more:
			activity.toggleVisibility(activity.views[3]);
			break;
		case R.id.tv_work_career_more:
			activity.toggleVisibility(activity.views[5]);
			break;
		case R.id.tv_field_group_more:
			activity.toggleVisibility(activity.views[7]);
			break;
		case R.id.tv_side_venture_more:
			activity.toggleVisibility(activity.views[9]);
			break;
		case R.id.tv_social_career_mores:
			activity.toggleVisibility(activity.views[11]);
			break;
		}
	}
}
