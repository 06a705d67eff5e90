/*
 * Maps MyBlackList objects to and from the MyBlackList SQLite table for greenDAO's AbstractDao,
 * keyed by the Long ID. The static createTable and dropTable methods issue the DDL. The base class
 * calls bindValues to fill statements, readKey and readEntity to turn cursor rows back into
 * objects, and updateKeyAfterInsert to store the id SQLite chose. Every method relies on one fixed
 * column order: the Properties ordinal, the CREATE TABLE column list, the cursor offset and the
 * bind index minus one must all agree.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MyBlackList".
*/
public class MyBlackListDao extends AbstractDao<MyBlackList, Long> {

    /**
     * Must equal the table name spelled out again in createTable and dropTable.
     */
    public static final String TABLENAME = "MyBlackList";

    /**
     * Properties of entity MyBlackList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks ID as the primary key. The last argument is the SQL
         * column name, which can differ from the Java name; for example, UNickName is stored as
         * UNICK_NAME.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
        public final static Property UID = new Property(2, Long.class, "UID", false, "UID");
        public final static Property UNickName = new Property(3, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property UIntro = new Property(4, String.class, "UIntro", false, "UINTRO");
        public final static Property USign = new Property(5, String.class, "USign", false, "USIGN");
        public final static Property UGoodAt = new Property(6, String.class, "UGoodAt", false, "UGOOD_AT");
        public final static Property UImg = new Property(7, String.class, "UImg", false, "UIMG");
    };

    public MyBlackListDao(DaoConfig config) {
        super(config);
    }
    
    public MyBlackListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Without this prefix SQLite rejects the statement when the table already exists; with it,
        // the call does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring ID as INTEGER PRIMARY KEY makes it the SQLite row id alias, so an insert with
        // a NULL ID gets a fresh id. The other columns carry no constraints and accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "'MyBlackList' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'UID' INTEGER," + // 2: UID
                "'UNICK_NAME' TEXT," + // 3: UNickName
                "'UINTRO' TEXT," + // 4: UIntro
                "'USIGN' TEXT," + // 5: USign
                "'UGOOD_AT' TEXT," + // 6: UGoodAt
                "'UIMG' TEXT);"); // 7: UImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MyBlackList'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyBlackList entity) {
        // The statement can be reused across entities, and null fields below are skipped rather
        // than bound. Clearing first leaves every skipped parameter NULL instead of holding the
        // previous entity's value.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Bind indexes are 1-based, so each one is the property ordinal plus one: ID at
            // ordinal 0 goes to index 1, and UImg at ordinal 7 goes to index 8.
            stmt.bindLong(1, ID);
        }
 
        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(2, OwnerID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(3, UID);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(4, UNickName);
        }
 
        String UIntro = entity.getUIntro();
        if (UIntro != null) {
            stmt.bindString(5, UIntro);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(6, USign);
        }
 
        String UGoodAt = entity.getUGoodAt();
        if (UGoodAt != null) {
            stmt.bindString(7, UGoodAt);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(8, UImg);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // ID is the first column of this table's block, so the key is read at offset + 0; a NULL
        // there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyBlackList readEntity(Cursor cursor, int offset) {
        // The offset lets the row start after other columns in a joined query. With offset 3, ID
        // comes from cursor column 3 and UImg from column 10. Each column is tested with isNull
        // first so that SQL NULL becomes null rather than a number or string.
        MyBlackList entity = new MyBlackList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // UID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UNickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UIntro
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // USign
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // UGoodAt
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // UImg
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyBlackList entity, int offset) {
        // Overwrites every field of the given object, nulls included, so nothing from its earlier
        // state survives.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUGoodAt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUImg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MyBlackList entity, long rowId) {
        // Storing the inserted row id in the entity lets later getKey calls, and the updates and
        // deletes built on them, find the row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyBlackList entity) {
        // A null entity returns a null key instead of throwing. An entity that was never inserted
        // and has no ID also returns null.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type are mutable, which matches the setters used
        // by readEntity and updateKeyAfterInsert.
        return true;
    }
    
}
