/*
 * Maps UserCertify objects to the SQLite table UserCertify through greenDAO's AbstractDao, keyed
 * by the Long ID column. Properties gives each column an ordinal, a Java type and a column name.
 * createTable declares the columns in that order, bindValues writes an entity into statement
 * parameters 1 to 11, and both readEntity methods read cursor columns offset+0 to offset+10. All
 * four must agree on column order, so adding or moving a column means changing all of them
 * together. After an insert, updateKeyAfterInsert copies the new row id into the entity.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "UserCertify".
*/
public class UserCertifyDao extends AbstractDao<UserCertify, Long> {

    /**
     * Holds the same name as the separate literal used in the createTable and dropTable SQL;
     * changing one does not change the other.
     */
    public static final String TABLENAME = "UserCertify";

    /**
     * Properties of entity UserCertify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal and true marks the primary key. Each ordinal
         * must equal the column's position in createTable, its bindValues parameter minus one, and
         * its readEntity offset.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property UID = new Property(1, Long.class, "UID", false, "UID");
        public final static Property CName = new Property(2, String.class, "CName", false, "CNAME");
        public final static Property UTName = new Property(3, String.class, "UTName", false, "UTNAME");
        public final static Property UTitle = new Property(4, String.class, "UTitle", false, "UTITLE");
        public final static Property UMobile = new Property(5, String.class, "UMobile", false, "UMOBILE");
        public final static Property UPics = new Property(6, String.class, "UPics", false, "UPICS");
        /**
         * Column names here differ from field names, for example IsChk is column IS_CHK and CName
         * is CNAME. Raw SQL must use the column name.
         */
        public final static Property IsChk = new Property(7, Short.class, "IsChk", false, "IS_CHK");
        public final static Property OpenStatus = new Property(8, String.class, "OpenStatus", false, "OPEN_STATUS");
        public final static Property RefreshTime = new Property(9, Long.class, "RefreshTime", false, "REFRESH_TIME");
        public final static Property AddTime = new Property(10, Long.class, "AddTime", false, "ADD_TIME");
    };

    public UserCertifyDao(DaoConfig config) {
        super(config);
    }
    
    public UserCertifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'UserCertify'
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ID the SQLite rowid alias, so an insert with ID left NULL gets
        // a key chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'UserCertify' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'UID' INTEGER," + // 1: UID
                "'CNAME' TEXT," + // 2: CName
                "'UTNAME' TEXT," + // 3: UTName
                "'UTITLE' TEXT," + // 4: UTitle
                "'UMOBILE' TEXT," + // 5: UMobile
                "'UPICS' TEXT," + // 6: UPics
                "'IS_CHK' INTEGER," + // 7: IsChk
                "'OPEN_STATUS' TEXT," + // 8: OpenStatus
                "'REFRESH_TIME' INTEGER," + // 9: RefreshTime
                "'ADD_TIME' INTEGER);"); // 10: AddTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UserCertify'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserCertify entity) {
        // Null fields are skipped rather than bound. If this statement is reused, a value left
        // from the previous entity would stay in a skipped parameter. Clearing first leaves every
        // skipped parameter as NULL.
        stmt.clearBindings();
 
        // Leaving ID unbound inserts NULL into the rowid alias, which makes SQLite assign the next
        // key.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(2, UID);
        }
 
        String CName = entity.getCName();
        if (CName != null) {
            stmt.bindString(3, CName);
        }
 
        String UTName = entity.getUTName();
        if (UTName != null) {
            stmt.bindString(4, UTName);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            stmt.bindString(5, UTitle);
        }
 
        String UMobile = entity.getUMobile();
        if (UMobile != null) {
            stmt.bindString(6, UMobile);
        }
 
        String UPics = entity.getUPics();
        if (UPics != null) {
            stmt.bindString(7, UPics);
        }
 
        // The Short is widened to long for bindLong; for example, 1 is stored as INTEGER 1.
        Short IsChk = entity.getIsChk();
        if (IsChk != null) {
            stmt.bindLong(8, IsChk);
        }
 
        String OpenStatus = entity.getOpenStatus();
        if (OpenStatus != null) {
            stmt.bindString(9, OpenStatus);
        }
 
        Long RefreshTime = entity.getRefreshTime();
        if (RefreshTime != null) {
            stmt.bindLong(10, RefreshTime);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(11, AddTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset. The isNull check makes a NULL key come back as null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserCertify readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in a wider row. For example, offset 3
        // reads ID from column 3 and AddTime from column 13. Each column goes through isNull, so
        // NULL becomes null rather than 0 or an empty value.
        UserCertify entity = new UserCertify( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UTName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // UMobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // UPics
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7), // IsChk
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OpenStatus
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // RefreshTime
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // AddTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserCertify entity, int offset) {
        // Refills an existing object instead of creating one. All eleven fields are overwritten,
        // and any NULL column replaces the old value with null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUTName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUPics(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsChk(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
        entity.setOpenStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRefreshTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setAddTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserCertify entity, long rowId) {
        // rowId is the id SQLite reports for the new row. Because ID aliases the rowid it equals
        // the stored key, and writing it back lets later updates and deletes by key find the row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserCertify entity) {
        // A null entity yields a null key instead of throwing. An entity whose ID was never set
        // also yields null.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
