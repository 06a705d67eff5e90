/*
 * Search button handler that checks the typed keyword and starts a friend search for the current
 * user.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;

import org.holoeverywhere.widget.Toast;

class FriendSearchSubmitListener implements View.OnClickListener {
	final MyFriendSearchActivity activity;

	FriendSearchSubmitListener(MyFriendSearchActivity myfriendsearchactivity) {
		this.activity = myfriendsearchactivity;
	}

	@Override
	public void onClick(View view) {
		// The input is trimmed first, so spaces alone count as empty and only show the prompt
		// toast.
		if (StringUtils.isEmpty(activity.searchInput.getText().toString().trim())) {
			Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
			return;
		} else {
			UIHandler.hideKeyboard(activity, view);
			// The text is trimmed again and sent along with the signed-in user's id and name,
			// which are held on AppContext.
			activity.searchFriends(1,
					activity.searchInput.getText().toString().trim(),
					AppContext.currentUserId, AppContext.currentUserName, 0);
			activity.buffer = null;
			return;
		}
	}
}
