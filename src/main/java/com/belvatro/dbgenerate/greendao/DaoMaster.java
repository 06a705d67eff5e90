/*
 * Sets up the SQLite schema for every entity table and hands out sessions for working with it.
 * createAllTables and dropAllTables call each DAO's static createTable or dropTable in one fixed
 * sequence. OpenHelper runs createAllTables when Android creates a new database, and DevOpenHelper
 * upgrades by dropping and recreating everything. The DaoMaster constructor registers each DAO
 * class into the inherited config map, and newSession passes that map to every DaoSession, so a
 * master must wrap an open database before any session is made. The same DAO list appears in all
 * three places and must stay in step when a table is added or removed.
 */
package com.belvatro.dbgenerate.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper stores this number in the database file. Raising it makes Android call
     * onUpgrade on existing installs, which with DevOpenHelper wipes all data, while new installs
     * go straight to onCreate.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE statement. With ifNotExists false, the first table
        // that already exists throws and the later ones are not created. Inside onCreate, which
        // SQLiteOpenHelper runs in a transaction, such a failure rolls back; called elsewhere, the
        // tables created before the failure remain.
        BusinessDao.createTable(db, ifNotExists);
        NewsDao.createTable(db, ifNotExists);
        SharemsgDao.createTable(db, ifNotExists);
        AliasDao.createTable(db, ifNotExists);
        ActivitiesDao.createTable(db, ifNotExists);
        MsgCommentReplayDao.createTable(db, ifNotExists);
        MsgCommentUpDao.createTable(db, ifNotExists);
        SysMsgDao.createTable(db, ifNotExists);
        MyFriendsDao.createTable(db, ifNotExists);
        ApplyFriendsDao.createTable(db, ifNotExists);
        AtMeDao.createTable(db, ifNotExists);
        MyBlackListDao.createTable(db, ifNotExists);
        MyCommentsDao.createTable(db, ifNotExists);
        MyFansDao.createTable(db, ifNotExists);
        MyFavsDao.createTable(db, ifNotExists);
        MyFollowDao.createTable(db, ifNotExists);
        MyShareDao.createTable(db, ifNotExists);
        ViewMeDao.createTable(db, ifNotExists);
        MyActivitiesDao.createTable(db, ifNotExists);
        UserDyanmicDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        UserOpenStateDao.createTable(db, ifNotExists);
        SubItemThingDao.createTable(db, ifNotExists);
        UserCertifyDao.createTable(db, ifNotExists);
        ActivitiesMemberDao.createTable(db, ifNotExists);
        ActivitiesDetailDao.createTable(db, ifNotExists);
        ActivitiesDynamicDao.createTable(db, ifNotExists);
        SubCommentDao.createTable(db, ifNotExists);
        CommentDao.createTable(db, ifNotExists);
        OldfriendsreleationsDao.createTable(db, ifNotExists);
        OldmessagesDao.createTable(db, ifNotExists);
        OldmyfriendsDao.createTable(db, ifNotExists);
        OldsecuritysettingsDao.createTable(db, ifNotExists);
        OldtotalaliasDao.createTable(db, ifNotExists);
        OlduserinfodetailsDao.createTable(db, ifNotExists);
        RecordIndexDao.createTable(db, ifNotExists);
        RedpointDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is skipped. With false, the first missing table
        // throws and the remaining drops never run.
        BusinessDao.dropTable(db, ifExists);
        NewsDao.dropTable(db, ifExists);
        SharemsgDao.dropTable(db, ifExists);
        AliasDao.dropTable(db, ifExists);
        ActivitiesDao.dropTable(db, ifExists);
        MsgCommentReplayDao.dropTable(db, ifExists);
        MsgCommentUpDao.dropTable(db, ifExists);
        SysMsgDao.dropTable(db, ifExists);
        MyFriendsDao.dropTable(db, ifExists);
        ApplyFriendsDao.dropTable(db, ifExists);
        AtMeDao.dropTable(db, ifExists);
        MyBlackListDao.dropTable(db, ifExists);
        MyCommentsDao.dropTable(db, ifExists);
        MyFansDao.dropTable(db, ifExists);
        MyFavsDao.dropTable(db, ifExists);
        MyFollowDao.dropTable(db, ifExists);
        MyShareDao.dropTable(db, ifExists);
        ViewMeDao.dropTable(db, ifExists);
        MyActivitiesDao.dropTable(db, ifExists);
        UserDyanmicDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        UserOpenStateDao.dropTable(db, ifExists);
        SubItemThingDao.dropTable(db, ifExists);
        UserCertifyDao.dropTable(db, ifExists);
        ActivitiesMemberDao.dropTable(db, ifExists);
        ActivitiesDetailDao.dropTable(db, ifExists);
        ActivitiesDynamicDao.dropTable(db, ifExists);
        SubCommentDao.dropTable(db, ifExists);
        CommentDao.dropTable(db, ifExists);
        OldfriendsreleationsDao.dropTable(db, ifExists);
        OldmessagesDao.dropTable(db, ifExists);
        OldmyfriendsDao.dropTable(db, ifExists);
        OldsecuritysettingsDao.dropTable(db, ifExists);
        OldtotalaliasDao.dropTable(db, ifExists);
        OlduserinfodetailsDao.dropTable(db, ifExists);
        RecordIndexDao.dropTable(db, ifExists);
        RedpointDao.dropTable(db, ifExists);
    }

    /**
     * Abstract because SQLiteOpenHelper leaves onUpgrade to subclasses, so each subclass must
     * decide what happens to existing data when SCHEMA_VERSION rises.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Passing SCHEMA_VERSION ties the version stored in the file to this schema, and that
            // comparison decides between onCreate and onUpgrade.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is safe here because onCreate only runs for a database that has no stored
            // version yet, so there are no tables for plain CREATE TABLE to collide with.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop pass over any table an older schema never had, instead
            // of throwing on it; every row in every table is lost.
            dropAllTables(db, true);
            // Reuses the creation path, so the upgraded schema is exactly what a fresh install
            // would get.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a database that is already open. super keeps it together with SCHEMA_VERSION, and
        // each registerDaoClass call adds that DAO's config to daoConfigMap, which sessions need
        // in order to build their DAOs.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BusinessDao.class);
        registerDaoClass(NewsDao.class);
        registerDaoClass(SharemsgDao.class);
        registerDaoClass(AliasDao.class);
        registerDaoClass(ActivitiesDao.class);
        registerDaoClass(MsgCommentReplayDao.class);
        registerDaoClass(MsgCommentUpDao.class);
        registerDaoClass(SysMsgDao.class);
        registerDaoClass(MyFriendsDao.class);
        registerDaoClass(ApplyFriendsDao.class);
        registerDaoClass(AtMeDao.class);
        registerDaoClass(MyBlackListDao.class);
        registerDaoClass(MyCommentsDao.class);
        registerDaoClass(MyFansDao.class);
        registerDaoClass(MyFavsDao.class);
        registerDaoClass(MyFollowDao.class);
        registerDaoClass(MyShareDao.class);
        registerDaoClass(ViewMeDao.class);
        registerDaoClass(MyActivitiesDao.class);
        registerDaoClass(UserDyanmicDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(UserOpenStateDao.class);
        registerDaoClass(SubItemThingDao.class);
        registerDaoClass(UserCertifyDao.class);
        registerDaoClass(ActivitiesMemberDao.class);
        registerDaoClass(ActivitiesDetailDao.class);
        registerDaoClass(ActivitiesDynamicDao.class);
        registerDaoClass(SubCommentDao.class);
        registerDaoClass(CommentDao.class);
        registerDaoClass(OldfriendsreleationsDao.class);
        registerDaoClass(OldmessagesDao.class);
        registerDaoClass(OldmyfriendsDao.class);
        registerDaoClass(OldsecuritysettingsDao.class);
        registerDaoClass(OldtotalaliasDao.class);
        registerDaoClass(OlduserinfodetailsDao.class);
        registerDaoClass(RecordIndexDao.class);
        registerDaoClass(RedpointDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per key within the session, so loading the same row twice
        // returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to get a
        // fresh object on every load; all sessions share the same database and config map.
        return new DaoSession(db, type, daoConfigMap);
    }

}
