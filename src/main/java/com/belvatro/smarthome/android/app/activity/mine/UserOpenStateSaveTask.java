/*
 * Writes the given UserOpenState with insertOrReplace, so a row with the same key is overwritten
 * and a new key inserts a new row; run always returns null.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserOpenState;
import com.belvatro.dbgenerate.greendao.UserOpenStateDao;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

class UserOpenStateSaveTask extends DatabaseTask {

	final SecuritySettingsActivity activity;
	/**
	 * The state is held by reference from construction, so any changes made to the same object
	 * before run are the ones saved.
	 */
	private final UserOpenState state;

	UserOpenStateSaveTask(SecuritySettingsActivity activity, UserOpenState state) {
		this.activity = activity;
		this.state = state;
	}

	public UserOpenState saveUserOpenState(DaoSession session) {
		UserOpenStateDao dao = session.getUserOpenStateDao();
		dao.insertOrReplace(state);
		return null;
	}

	@Override
	public Object run(DaoSession session) {
		return saveUserOpenState(session);
	}

}
