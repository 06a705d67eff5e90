/*
 * Maps Oldfriendsreleations objects to the three-column SQLite table 'Oldfriendsreleations'
 * through greenDAO's AbstractDao; the table has no primary key, so the key type is Void.
 * createTable and dropTable run the DDL, and bindValues fills parameters 1 to 3 for writes.
 * readEntity builds or refills objects from three cursor columns starting at an offset. getKey and
 * readKey return null on every call, so base-class operations that look rows up by key have no key
 * to use.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "Oldfriendsreleations".
*/
public class OldfriendsreleationsDao extends AbstractDao<Oldfriendsreleations, Void> {

    public static final String TABLENAME = "Oldfriendsreleations";

    /**
     * Properties of entity Oldfriendsreleations.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {

        /**
         * The primary-key flag is false even for Id, because the ID column here is an ordinary
         * INTEGER, not a key.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Friendsid = new Property(1, Integer.class, "friendsid", false, "FRIENDSID");
        public final static Property Friendtype = new Property(2, Integer.class, "friendtype", false, "FRIENDTYPE");
    }

    public OldfriendsreleationsDao(DaoConfig config) {
        super(config);
    }

    public OldfriendsreleationsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY or UNIQUE constraint is declared, so identical rows, including rows with
        // the same ID, can be inserted more than once.
        db.execSQL("CREATE TABLE " + constraint + "'Oldfriendsreleations' (" + //
                "'ID' INTEGER," + // 0: id
                "'FRIENDSID' INTEGER," + // 1: friendsid
                "'FRIENDTYPE' INTEGER);"); // 2: friendtype
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Oldfriendsreleations'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Oldfriendsreleations entity) {
        // Clearing stops a null field, which is left unbound, from keeping the previous entity's
        // value; an unbound parameter reads as NULL.
        stmt.clearBindings();
 
        // Parameters 1 to 3 are the Property ordinals 0 to 2 plus one.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer friendsid = entity.getFriendsid();
        if (friendsid != null) {
            stmt.bindLong(2, friendsid);
        }
 
        Integer friendtype = entity.getFriendtype();
        if (friendtype != null) {
            stmt.bindLong(3, friendtype);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Oldfriendsreleations entity) {
        // Null for any entity, which matches the Void key type.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Oldfriendsreleations readEntity(Cursor cursor, int offset) {
        // Column offset + 0 goes to id, offset + 1 to friendsid and offset + 2 to friendtype, and
        // a NULL column becomes a null field.
        Oldfriendsreleations entity = new Oldfriendsreleations( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // friendsid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // friendtype
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Oldfriendsreleations entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setFriendsid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setFriendtype(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Oldfriendsreleations entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
}
