/*
 * Maps a radio group selection to a short value and stores it as a pending change under this
 * listener's key.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.widget.RadioGroup;

class RadioCheckedListener implements
		android.widget.RadioGroup.OnCheckedChangeListener {
	final SecuritySettingsActivity activity;
	String key;

	RadioCheckedListener(SecuritySettingsActivity activity, String key) {
		this.activity = activity;
		this.key = key;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The position of the checked id in activity.radioIds becomes the value, so radioIds[1]
		// stores 1; any other id stores nothing.
		if (checkedId == activity.radioIds[0]) {
			activity.putPendingValue(this.key, (short) 0);
		} else if (checkedId == activity.radioIds[1]) {
			activity.putPendingValue(this.key, (short) 1);
		} else if (checkedId == activity.radioIds[2]) {
			activity.putPendingValue(this.key, (short) 2);
		}
	}
}
