package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class FansFollowClickListener implements View.OnClickListener {

	private final int position;

	final FansListAdapter adapter;

	FansFollowClickListener(FansListAdapter owner, int pos) {
		adapter = owner;
		position = pos;
	}

	public void onClick(View v) {
		// The tag is a String here because getView sets it with type + "".
		String targetId = (String) v.getTag();
		String flag = "1";
		// The flag is always "1". The current user name goes in as userName, and position is passed on
		// so the handler toggles the matching entry.
		adapter.follow(AppContext.currentUserId, AppContext.currentUserName,
				targetId, flag, position);
	}

}
