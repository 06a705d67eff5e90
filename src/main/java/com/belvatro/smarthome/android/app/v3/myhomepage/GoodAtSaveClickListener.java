/*
 * Save button handler. When the content field is empty it shows a prompt; otherwise it submits the
 * text with the current user's id and name.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class GoodAtSaveClickListener implements View.OnClickListener {

	final GoodAtUpdateActivity activity;

	GoodAtSaveClickListener(GoodAtUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only an exactly empty string is refused; a value made only of spaces is still submitted.
		if (activity.contentEdit.getText().toString().equals("")) {
			UIHandler.showToast(activity.context, "请输入专业擅长");
		} else {
			activity.submitGoodAt(
				AppContext.currentUserId,
				AppContext.currentUserName,
				activity.contentEdit.getText().toString()
				);
		}
	}
}
