/*
 * Maps the checked radio button to the activity's selectedSex, storing "男" for the male button and
 * "女" for the female one. Any other checked id leaves the previous value in place.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.belvatro.smarthome.android.app.R;

class NameSexRadioListener implements OnCheckedChangeListener {
	final NameSexUpdateActivity activity;

	NameSexRadioListener(NameSexUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.activity_my_homepage_name_sex_rb_male) {
			activity.selectedSex = "男";
		} else if (checkedId == R.id.activity_my_homepage_name_sex_rb_female) {
			activity.selectedSex = "女";
		}
	}
}
