package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.a.a.a_2;

/**
 * DAO for table "Oldfriendsreleations".
*/
public class OldfriendsreleationsDao extends a_2<Oldfriendsreleations, Void> {

    public static final String TABLENAME = "Oldfriendsreleations";

    public OldfriendsreleationsDao(de.a.a.c.a_2 config) {
        super(config);
    }

    public OldfriendsreleationsDao(de.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so ID is an ordinary INTEGER. Duplicates and NULL are
        // accepted, and SQLite assigns it nothing on insert.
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
        // Clearing first keeps a null field from inheriting a value bound for an earlier entity.
        stmt.clearBindings();
 
        // Parameters 1 to 3 follow the column order: id, friendsid, friendtype.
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
        // The key type is Void, so there is no key, and this returns null for every entity.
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
        // The three columns are read at offset, offset + 1 and offset + 2, in createTable order.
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
        // Always null, matching getKey, so rows cannot be looked up by key.
        return null;
    }
    
}
