/*
 * After each edit of the search box, passes the box's tag, as a string, to the activity's
 * setChannel.
 */
package com.belvatro.smarthome.android.app.v3;

import android.text.Editable;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class GlobalSearchTextWatcher extends SimpleTextWatcher{
	final GlobalSearchActivity activity;

	GlobalSearchTextWatcher(GlobalSearchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void afterTextChanged(Editable editable) {
		super.afterTextChanged(editable);
		// No call is made while the input view or its tag is null.
		if(activity.searchInput!=null&&activity.searchInput.getTag()!=null)
			activity.setChannel(activity.searchInput.getTag().toString());
	}
}
