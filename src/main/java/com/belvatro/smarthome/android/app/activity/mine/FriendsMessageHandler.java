/*
 * Handles the result code of a delete-friend server request for the friends screen. The server's
 * message is shown as a toast, and on success the friend row is deleted locally and observers of
 * MyFriendsTable are notified.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NotifyChangeTask;
import com.belvatro.smarthome.android.app.persist.database.MyFriendsTable;

class FriendsMessageHandler extends Handler {
	final MyFriendsActivity activity;
	private final String friendId;

	FriendsMessageHandler(MyFriendsActivity activity, String friendId) {
		this.activity = activity;
		this.friendId = friendId;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			// The codes follow those set by ServerRequestThread: 1 means ok, 0 is a refusal that
			// is shown longer, and -1 for an exception is ignored.
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			Loader.execute(new DeleteFriendTask(this, friendId));
			Loader.execute(new NotifyChangeTask(MyFriendsTable.contentUri));
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG)
					.show();
		} else if (msg.what == -1) {
		}
	}
}
