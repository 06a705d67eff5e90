/*
 * Dialog listener that, once confirmed, asks the fragment behind a FriendItemClickListener to
 * delete one friend for the currently logged-in user; cancelling does nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

class DeleteFriendConfirm implements TwoButtonDialogListener {
	DeleteFriendConfirm(FriendItemClickListener friendItemClickListener, String user) {
		this.outer = friendItemClickListener;
		this.userId = user;
	}

	/**
	 * The current user's ID and name are read from AppContext at confirm time, not when the dialog
	 * was built.
	 */
	@Override
	public void onConfirm() {
		// 删除好友
		this.outer.fragment.deleteFriend(AppContext.currentUserId,
				AppContext.currentUserName, userId);
	}

	@Override
	public void onCancel() {
	}
	
	final FriendItemClickListener outer;
	private final String userId;
}
