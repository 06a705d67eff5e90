/*
 * Stores the profile user's open status. saveOpenState builds a UserOpenState from the first data
 * entry's UID and the first socialData entry's OpenStatus, so both lists need at least one entry.
 * It then writes the row and posts a NotifyChangeTask for UserOpenStateContract.contentUri; run
 * delegates to it and returns null.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserOpenState;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.DatabaseTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NotifyChangeTask;
import com.belvatro.smarthome.android.app.common.UserOpenStateFactory;
import com.belvatro.smarthome.android.app.persist.database.UserOpenStateContract;

import de.greenrobot.dao.AbstractDao;

class OpenStateSaver extends DatabaseTask {
    private final GetUserInfoResult result;

    OpenStateSaver(GetUserInfoResult result) {
        this.result = result;
    }

    public Void saveOpenState(DaoSession session) {
        UserOpenState openState = UserOpenStateFactory.createUserOpenState(Long.valueOf(result.data.get(0).UID),
                result.socialData.get(0).OpenStatus);
        AbstractDao<UserOpenState, Long> dao = session.getUserOpenStateDao();
        // insertOrReplace overwrites an existing row with the same key instead of failing on a
        // duplicate.
        dao.insertOrReplace(openState);
        // The notification is posted after the write, so observers reloading on the URI read the
        // new row.
        Loader.execute(new NotifyChangeTask(UserOpenStateContract.contentUri));
        return null;
    }

    @Override
    public Object run(DaoSession session) {
        return saveOpenState(session);
    }
}
