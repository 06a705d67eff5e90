/*
 * Maps ApplyFriends objects to rows of the SQLite table ApplyFriends through greenDAO's
 * AbstractDao, using the Long ID as the key. createTable and dropTable manage the schema. On a
 * write, bindValues copies the fourteen fields into a prepared statement; on a read, readEntity
 * and readKey take them back from a cursor. The column order is shared by four places that must
 * stay in step: the Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes
 * and the 0-based cursor offsets. After an insert, updateKeyAfterInsert writes the row ID SQLite
 * assigned back into the entity.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "ApplyFriends".
*/
public class ApplyFriendsDao extends AbstractDao<ApplyFriends, Long> {

    /**
     * The table name is kept here without quotes. createTable and dropTable repeat it inline in
     * single quotes, so a rename must change all three.
     */
    public static final String TABLENAME = "ApplyFriends";

    /**
     * Properties of entity ApplyFriends.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
    	/**
    	 * Only ID is flagged as primary key. It maps to the INTEGER PRIMARY KEY column, which
    	 * SQLite uses as the row ID.
    	 */
    	public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
    	public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
    	public final static Property UID = new Property(2, Long.class, "UID", false, "UID");
    	public final static Property UImg = new Property(3, String.class, "UImg", false, "UIMG");
    	public final static Property UNickName = new Property(4, String.class, "UNickName", false, "UNICK_NAME");
    	public final static Property USign = new Property(5, String.class, "USign", false, "USIGN");
    	public final static Property UIntro = new Property(6, String.class, "UIntro", false, "UINTRO");
    	public final static Property Demo = new Property(7, String.class, "Demo", false, "DEMO");
    	/**
    	 * IsChk and IsCertify are Short in Java but INTEGER in SQLite. bindValues widens them with
    	 * bindLong, and readEntity narrows them back with getShort.
    	 */
    	public final static Property IsChk = new Property(8, Short.class, "IsChk", false, "IS_CHK");
    	public final static Property UGoodAt = new Property(9, String.class, "uGoodAt", false, "U_GOOD_AT");
    	public final static Property IsCertify = new Property(10, Short.class, "IsCertify", false, "IS_CERTIFY");
    	public final static Property USex = new Property(11, String.class, "USex", false, "USEX");
    	public final static Property CCName = new Property(12, String.class, "cCName", false, "C_CNAME");
    	public final static Property CUTitle = new Property(13, String.class, "cUTitle", false, "C_UTITLE");
    }

    public ApplyFriendsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant passes a DaoSession to AbstractDao along with the config, so the DAO is tied to
     * that session.
     */
    public ApplyFriendsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'ApplyFriends'
        // (...), so running it on a database that already has the table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Because ID is INTEGER PRIMARY KEY, it is an alias
        // of SQLite's rowid, so inserting with a null ID lets SQLite choose the key.
        db.execSQL("CREATE TABLE " + constraint + "'ApplyFriends' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'UID' INTEGER," + // 2: UID
                "'UIMG' TEXT," + // 3: UImg
                "'UNICK_NAME' TEXT," + // 4: UNickName
                "'USIGN' TEXT," + // 5: USign
                "'UINTRO' TEXT," + // 6: UIntro
                "'DEMO' TEXT," + // 7: Demo
                "'IS_CHK' INTEGER," + // 8: IsChk
                "'U_GOOD_AT' TEXT," + // 9: uGoodAt
                "'IS_CERTIFY' INTEGER," + // 10: IsCertify
                "'USEX' TEXT," + // 11: USex
                "'C_CNAME' TEXT," + // 12: cCName
                "'C_UTITLE' TEXT);"); // 13: cUTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS 'ApplyFriends' and passes
        // silently when the table is absent. With false, execSQL throws an SQLException in that
        // case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ApplyFriends'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ApplyFriends entity) {
        // The same statement is reused across entities, and a null field is skipped rather than
        // bound. Clearing first is what leaves such a column NULL instead of still holding the
        // previous entity's value.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Bind indexes are 1-based (ordinal + 1), so ID goes to 1 and cUTitle to 14. A null ID
            // stays unbound, so SQLite assigns the row ID on insert.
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
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(4, UImg);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(5, UNickName);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(6, USign);
        }
 
        String UIntro = entity.getUIntro();
        if (UIntro != null) {
            stmt.bindString(7, UIntro);
        }
 
        String Demo = entity.getDemo();
        if (Demo != null) {
            stmt.bindString(8, Demo);
        }
 
        Short IsChk = entity.getIsChk();
        if (IsChk != null) {
            // The Short is widened to long for binding. For example, an IsChk of 1 binds as 1 to
            // parameter 9.
            stmt.bindLong(9, IsChk);
        }
 
        String uGoodAt = entity.getUGoodAt();
        if (uGoodAt != null) {
            stmt.bindString(10, uGoodAt);
        }
 
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(11, IsCertify);
        }
 
        String USex = entity.getUSex();
        if (USex != null) {
            stmt.bindString(12, USex);
        }
 
        String cCName = entity.getCCName();
        if (cCName != null) {
            stmt.bindString(13, cCName);
        }
 
        String cUTitle = entity.getCUTitle();
        if (cUTitle != null) {
            stmt.bindString(14, cUTitle);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ApplyFriends entity) {
        // A null entity yields a null key rather than an exception. Otherwise the entity's ID is
        // returned, which is null until it has been set or written back after an insert.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true marks entities as mutable, which fits how this DAO writes into them
        // through updateKeyAfterInsert and the three-argument readEntity.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ApplyFriends readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. With offset 0, ID is
        // column 0; with offset 5, as when these columns follow others in a query, ID is column 5
        // and cUTitle column 18. Each column is tested with isNull first, because getLong and
        // getShort return 0 for NULL and the difference would be lost.
        ApplyFriends entity = new ApplyFriends( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // UID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UImg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UNickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // USign
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // UIntro
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Demo
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8), // IsChk
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uGoodAt
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10), // IsCertify
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // USex
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cCName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // cUTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ApplyFriends entity, int offset) {
        // This follows the same offset rules as the other readEntity but fills an existing object
        // instead of building one. Every field is overwritten, including being set to null when
        // its column is NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUIntro(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDemo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsChk(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8));
        entity.setUGoodAt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsCertify(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10));
        entity.setUSex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCCName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCUTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ApplyFriends entity, long rowId) {
        // rowId is the value SQLite returned for the inserted row. For example, if the insert
        // returns 8, the entity's ID becomes 8 and 8 is returned as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the ID column at offset is read, with null for NULL, so the key can be had without
        // building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
