/*
 * Database task that stores one SysMsg through the session's DAO and reports the outcome as a
 * Boolean from run(DaoSession).
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.dbgenerate.greendao.SysMsgDao;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

class SysMsgInsertTask extends DatabaseTask {
	final SystemMessageActivity activity;
	private final SysMsg msg;

	SysMsgInsertTask(SystemMessageActivity activity, SysMsg msg) {
		super();
		this.activity = activity;
		this.msg = msg;
	}

	public Boolean insertMessage(final DaoSession daoSession) {
		SysMsgDao sysMsgDao = daoSession.getSysMsgDao();
		// insertOrReplace lets a message whose key already exists overwrite its earlier row rather
		// than fail or add a second row.
		long rowId = sysMsgDao.insertOrReplace(msg);
		// greenDAO insertOrReplace returns the row id, so true means the id was above zero.
		boolean result = (rowId > 0) ? true : false;
		return result;
	}

	@Override
	public Object run(DaoSession session) {
		return insertMessage(session);
	}
}
