/*
 * Writes each SysMsg from the constructor's list into the SysMsgDao. It loads by ID first and
 * inserts only when no row exists, so rerunning over overlapping lists adds no duplicates. Every
 * element must be a SysMsg or the cast throws, and insertMessages returns null as run's result.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.dbgenerate.greendao.SysMsgDao;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class SysMsgInserter extends DatabaseTask {

    private final List list;

    SysMsgInserter(List list) {
        this.list = list;
    }

    @Override
    public Object run(DaoSession session) {
        return insertMessages(session);
    }

    public Integer insertMessages(DaoSession session) {
        SysMsgDao dao = session.getSysMsgDao();
        // Rows whose key already exists are left unchanged.
        for (Object msg : list)
            if (dao.load(((SysMsg) msg).getID()) == null)
                dao.insert((SysMsg) msg);
        return null;
    }
}
