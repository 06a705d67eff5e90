/*
 * GreenDAO task that loads every stored MyFriends row. run calls loadAllFriends with the session
 * it is given and returns the resulting list as an Object.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.common.GreenDaoTask;

import java.util.List;

class LoadAllFriendsTask extends GreenDaoTask {

	final MyMessageActivity activity;

	LoadAllFriendsTask(MyMessageActivity activity) {
		this.activity = activity;
	}

	public List<MyFriends> loadAllFriends(DaoSession session) {
		return session.getMyFriendsDao().loadAll();
	}

	@Override
	public Object run(DaoSession session) {
		return loadAllFriends(session);
	}

}
