/*
 * Saves the visibility level for one settings item when its radio group changes. The checked id is
 * matched against activity.optionIds in order, so entries 0, 1 and 2 store levels 0, 1 and 2 under
 * itemName. An id outside the first three entries saves nothing.
 */
package com.belvatro.smarthome.android.app.v2;

import android.util.Log;
import android.widget.RadioGroup;

/**
 * 该类仅用于为安全设置的选项ItemListener实现监听功能
 * @see SecuritySettingsActivity
 */
class SecurityOptionListener implements RadioGroup.OnCheckedChangeListener {

	final SecuritySettingsActivity activity;
	String itemName;

	SecurityOptionListener(SecuritySettingsActivity activity, String itName) {
		this.activity = activity;
		this.itemName = itName;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == activity.optionIds[0]) {
			// 公开
			Log.d("On-click", "itname " + itemName + " click open");
			activity.saveItemState(itemName, 0);
		} else if (checkedId == activity.optionIds[1]) {
			// 好友可见
			Log.d("On-click", "itname " + itemName + " click friend");
			activity.saveItemState(itemName, 1);
		} else if (checkedId == activity.optionIds[2]) {
			// 不可见
			Log.d("On-click", "itname " + itemName + " click none");
			activity.saveItemState(itemName, 2);
		}

	}

}
