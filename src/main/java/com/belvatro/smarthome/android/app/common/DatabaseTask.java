/*
 * Runs one unit of database work per load(): it opens a helper on a fixed database file, makes a
 * new DaoSession, passes it to run(), then releases everything. Any exception from opening or from
 * run() is swallowed and load() returns null, so a null result can mean either failure or a null
 * from run(). The finally block closes the database and the helper, then clears the session cache,
 * whether or not run() succeeded.
 */
package com.belvatro.smarthome.android.app.common;

import android.database.sqlite.SQLiteDatabase;

import com.belvatro.dbgenerate.greendao.DaoMaster;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.BelvatroApplication;

public abstract class DatabaseTask<T> extends Loader<T> {
    /**
     * Gets a session that is only valid during this call; nothing read from it should be kept
     * after run() returns.
     */
    public abstract T run(DaoSession db);

    @Override
    public T load() {
        SQLiteDatabase database = null;
        DaoMaster.DevOpenHelper helper = null;
        DaoSession daoSession = null;
        try {
            helper = new DaoMaster.DevOpenHelper(BelvatroApplication.getInstance(), "belvatro6-smarthouse.db", null);
            database = helper.getWritableDatabase();

            final DaoMaster daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            return run(daoSession);
        }catch (Exception e){
            return null;
        }
        finally {
            if (database != null)
                database.close();
            if (helper != null)
                helper.close();
            if (daoSession != null)
                daoSession.clear();
        }
    }


}
