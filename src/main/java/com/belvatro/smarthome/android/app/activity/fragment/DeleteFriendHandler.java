/*
 * Handles the reply to a delete-friend request for one user ID: what 1 is success, 0 shows a
 * failure message, and any other code is ignored. On success it deletes the friend's row from the
 * local table, notifies observers of the table's content URI, removes the friend from the
 * fragment's list and sends a delfriend message to that user.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NotifyChangeTask;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;
import com.belvatro.smarthome.android.app.persist.database.MyFriendsTable;

class DeleteFriendHandler extends Handler {
	DeleteFriendHandler(MyFriendCursorFragment fragment, String user) {
		this.fragment = fragment;
		this.userId = user;
	}

	@Override
	public void handleMessage(final Message msg) {

		// For codes 0 and 1, msg.obj must be non-null, since its text is shown in the toast.
		if (msg.what == 1) {
			// 删除好友
			Toast.makeText(fragment.getActivity(), msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
			// The database delete and the change notification are handed to Loader.execute before
			// the in-memory list changes; removeFriend gets 0L when the user ID does not parse.
			Loader.execute(new DeleteFriendTask(this, userId));
			Loader.execute(new NotifyChangeTask(MyFriendsTable.contentUri));
			// refresh list
			fragment.removeFriend(NumberParser.parseLong(userId,0L));
			BelvatroMessage message = new BelvatroMessage();
			message.action = "delfriend";
			MessageCodec.sendMessage2(message, userId);
		} else if (msg.what == 0) {
			Toast.makeText(fragment.getActivity(), msg.obj.toString(),
					Toast.LENGTH_LONG).show();
		} else {
		}
	}
	
	final MyFriendCursorFragment fragment;
	private final String userId;

}
