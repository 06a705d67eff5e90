/*
 * Handles a tap on a pending application's approve button by submitting action "1" for the id held
 * in the R.id.apply_box tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class ApproveApplyClickListener implements View.OnClickListener {
	final ApplyAdapter adapter;

	ApproveApplyClickListener(ApplyAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// 取apply_id
		String id = (String) v.getTag(R.id.apply_box);
		System.out.println("id====" + id);
		// The current user id and user name fill submit's first two parameters.
		adapter.submit(AppContext.currentUserId,
				AppContext.currentUserName, "1", id, "");
	}
}
