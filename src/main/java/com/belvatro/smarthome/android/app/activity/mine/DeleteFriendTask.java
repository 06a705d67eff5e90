/*
 * Database task that deletes one MyFriends row, keyed by the friend id string after it is turned
 * into a long by NumberParser, through the DaoSession passed to run.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;
import com.belvatro.smarthome.android.app.common.NumberParser;

class DeleteFriendTask extends DatabaseTask {
		final FriendsMessageHandler handler;
		private final String friendId;

		DeleteFriendTask(FriendsMessageHandler handler, String friendId) {
			this.handler = handler;
			this.friendId = friendId;
		}

		public Void deleteFriend(DaoSession session) {
			session.getMyFriendsDao().deleteByKey(
					NumberParser.parseLong(friendId, 0L));
			// The task has no result, so the Void method returns null only to satisfy run.
			return null;
		}

		@Override
		public Object run(DaoSession session) {
			return deleteFriend(session);
		}
	}
