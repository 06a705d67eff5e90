/*
 * Maps ViewMe objects to rows of the ViewMe SQLite table through greenDAO's AbstractDao. The key
 * is the Long ID column, and the other columns are three Longs, one Short and seven Strings. The
 * Properties ordinals, the createTable column order, the 1-based bindValues parameters and the
 * readEntity cursor offsets all follow one sequence, so any column change must be made in each of
 * them. The base class binds entities with bindValues when writing, builds or refreshes them with
 * readEntity, reads keys with readKey and getKey, and calls updateKeyAfterInsert after an insert
 * to store the generated ID.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ViewMe".
*/
public class ViewMeDao extends AbstractDao<ViewMe, Long> {

    /**
     * Name of the table; createTable and dropTable repeat it as a literal, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "ViewMe";

    /**
     * Properties of entity ViewMe.<br/>
     * Used for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. Column names add underscores before inner capitals that follow a lower-case
         * letter: OwnerID becomes OWNER_ID and uGoodAt becomes U_GOOD_AT, while UImg becomes UIMG.
         * They must match the names in createTable.
         */
        public static final Property ID = new Property(0, Long.class, "ID", true, "ID");
        public static final Property UID = new Property(1, Long.class, "UID", false, "UID");
        public static final Property OwnerID = new Property(2, Long.class, "OwnerID", false, "OWNER_ID");
        public static final Property AddTime = new Property(3, Long.class, "AddTime", false, "ADD_TIME");
        public static final Property IsCertify = new Property(4, Short.class, "IsCertify", false, "IS_CERTIFY");
        public static final Property UImg = new Property(5, String.class, "UImg", false, "UIMG");
        public static final Property UNickName = new Property(6, String.class, "UNickName", false, "UNICK_NAME");
        public static final Property UAliasName = new Property(7, String.class, "UAliasName", false, "UALIAS_NAME");
        public static final Property USign = new Property(8, String.class, "USign", false, "USIGN");
        public static final Property UGoodAt = new Property(9, String.class, "uGoodAt", false, "U_GOOD_AT");
        public static final Property CName = new Property(10, String.class, "CName", false, "CNAME");
        public static final Property UTitle = new Property(11, String.class, "UTitle", false, "UTITLE");
    }

    public ViewMeDao(DaoConfig config) {
        super(config);
    }
    
    public ViewMeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // when the table already exists does nothing instead of making execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, so SQLite treats it as the rowid: inserting with ID
        // unbound makes SQLite pick the next id, which updateKeyAfterInsert writes back into the
        // object.
        db.execSQL("CREATE TABLE " + constraint + "'ViewMe' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'UID' INTEGER," + // 1: UID
                "'OWNER_ID' INTEGER," + // 2: OwnerID
                "'ADD_TIME' INTEGER," + // 3: AddTime
                "'IS_CERTIFY' INTEGER," + // 4: IsCertify
                "'UIMG' TEXT," + // 5: UImg
                "'UNICK_NAME' TEXT," + // 6: UNickName
                "'UALIAS_NAME' TEXT," + // 7: UAliasName
                "'USIGN' TEXT," + // 8: USign
                "'U_GOOD_AT' TEXT," + // 9: uGoodAt
                "'CNAME' TEXT," + // 10: CName
                "'UTITLE' TEXT);"); // 11: UTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ViewMe'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ViewMe entity) {
        // Resets every parameter to NULL first; fields that are null are skipped below, so without
        // this a reused statement would keep the previous entity's values at those positions.
        stmt.clearBindings();
 
        // Positions are 1-based, one above each Property ordinal: ID is ordinal 0 and parameter 1,
        // and UTitle is ordinal 11 and parameter 12.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(2, UID);
        }
 
        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(3, OwnerID);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(4, AddTime);
        }
 
        // The Short is widened to long for the INTEGER column and read back with getShort in
        // readEntity.
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(5, IsCertify);
        }
 
        // String fields go through bindString into TEXT columns; a null string leaves the
        // parameter NULL from clearBindings rather than binding an empty string.
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(6, UImg);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(7, UNickName);
        }
 
        String UAliasName = entity.getUAliasName();
        if (UAliasName != null) {
            stmt.bindString(8, UAliasName);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(9, USign);
        }
 
        String uGoodAt = entity.getUGoodAt();
        if (uGoodAt != null) {
            stmt.bindString(10, uGoodAt);
        }
 
        String CName = entity.getCName();
        if (CName != null) {
            stmt.bindString(11, CName);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            stmt.bindString(12, UTitle);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL ID yields null instead of going through
        // getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ViewMe readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts: offset 0 reads columns 0 to 11,
        // and offset 5 reads 5 to 16, for rows where other columns come first. The arguments are
        // positional and follow the order of the twelve-argument ViewMe constructor.
        ViewMe entity = new ViewMe( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // OwnerID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // AddTime
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4), // IsCertify
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // UImg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // UNickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // UAliasName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // USign
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uGoodAt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // UTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ViewMe entity, int offset) {
        // Refreshes an existing object with the same offsets; every field is overwritten, so NULL
        // columns clear earlier values to null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOwnerID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAddTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsCertify(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4));
        entity.setUImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUAliasName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUSign(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUGoodAt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ViewMe entity, long rowId) {
        // rowId is the id SQLite assigned, and since ID is the rowid alias it is the key itself:
        // an insert with ID null that lands in row 7 leaves ID = 7 and returns 7.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ViewMe entity) {
        // Returns null for a null entity and also for an entity whose ID is unset, such as one not
        // yet inserted.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true marks ViewMe objects as changeable in place, which matches the setters called by
        // the in-place readEntity and by updateKeyAfterInsert.
        return true;
    }
    
}
