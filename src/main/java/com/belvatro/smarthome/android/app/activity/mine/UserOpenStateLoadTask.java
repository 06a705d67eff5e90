/*
 * Loads the stored UserOpenState whose primary key is Long.valueOf of the activity's userKey. The
 * greenDAO load method returns null when no row has that key.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserOpenState;
import com.belvatro.dbgenerate.greendao.UserOpenStateDao;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

class UserOpenStateLoadTask extends DatabaseTask {

	final SecuritySettingsActivity activity;

	UserOpenStateLoadTask(SecuritySettingsActivity activity) {
		this.activity = activity;
	}

	public UserOpenState loadUserOpenState(DaoSession session) {
		UserOpenStateDao dao = session.getUserOpenStateDao();
		return dao.load(Long.valueOf(activity.userKey));
	}

	@Override
	public Object run(DaoSession session) {
		return loadUserOpenState(session);
	}

}
