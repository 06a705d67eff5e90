/*
 * Posted to the adapter's handler to build and show the add-friend dialog. It passes the adapter's
 * session values together with the target's id and name, and shows nothing if the factory returns
 * null.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.app.Dialog;

import com.belvatro.smarthome.android.app.dialog.AddFriendDialog;

class ShowDialogTask implements Runnable {
	final RelationListAdapter owner;
	private final String userId;
	private final String userName;

	ShowDialogTask(RelationListAdapter relationListAdapter, String id, String nickName) {
		owner = relationListAdapter;
		userId = id;
		userName = nickName;
	}

	@Override
	public void run() {
		Dialog d = AddFriendDialog.createAddFriendDialog(owner.context,
				owner.getNickName(), owner.getUserId(), owner.getToken(),
				userId, userName);
		if (d != null) {
			d.show();
		}
	}
}
