/*
 * Maps the checked radio button to the activity's relationType code and to the static
 * defaultChecked flag shared by every AddFriendsSeetingActivity.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.widget.RadioGroup;

import com.belvatro.smarthome.android.app.R;

class AddFriendsSettingCheckListener implements RadioGroup.OnCheckedChangeListener {
	AddFriendsSettingCheckListener(final AddFriendsSeetingActivity activity) {
		this.activity = activity;
	}
	
	final AddFriendsSeetingActivity activity;
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (R.id.radio_second_setting == checkedId) { 
			activity.relationType = "2";
			AddFriendsSeetingActivity.defaultChecked = true;
		} else if (R.id.radio_first_setting == checkedId) {
			activity.relationType = "0";
			AddFriendsSeetingActivity.defaultChecked = false;
		}
	}
}
