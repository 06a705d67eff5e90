/*
 * Maps MyFans objects to and from the MyFans SQLite table through greenDAO's AbstractDao, keyed by
 * the Long ID. The static createTable and dropTable methods run the DDL. AbstractDao calls
 * bindValues to fill statements, readKey and the two readEntity methods to turn rows back into
 * objects, and updateKeyAfterInsert to copy a new row id into the object. The fifteen columns must
 * keep the same order in Properties, the CREATE TABLE list, the cursor offsets and the bind
 * indexes, which are always the column position plus one. Short fields are written as longs and
 * read back with getShort.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MyFans".
*/
public class MyFansDao extends AbstractDao<MyFans, Long> {

    /**
     * Also written out in createTable and dropTable; the three strings must stay equal.
     */
    public static final String TABLENAME = "MyFans";

    /**
     * Properties of entity MyFans.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make ID the primary key. The last argument is the SQL column
         * name used in queries, which can differ from the field name.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
        public final static Property UID = new Property(2, Long.class, "UID", false, "UID");
        public final static Property UNickName = new Property(3, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property UIntro = new Property(4, String.class, "UIntro", false, "UINTRO");
        public final static Property USign = new Property(5, String.class, "USign", false, "USIGN");
        public final static Property UGoodAt = new Property(6, String.class, "UGoodAt", false, "UGOOD_AT");
        public final static Property UImg = new Property(7, String.class, "UImg", false, "UIMG");
        /**
         * IsFriends is declared as Short here, while the table stores it as INTEGER. The same
         * holds for ordinals 9, 10 and 14.
         */
        public final static Property IsFriends = new Property(8, Short.class, "IsFriends", false, "IS_FRIENDS");
        public final static Property IsFocus = new Property(9, Short.class, "IsFocus", false, "IS_FOCUS");
        public final static Property IsRestrict = new Property(10, Short.class, "IsRestrict", false, "IS_RESTRICT");
        /**
         * Column position 11 puts CCName after the Short block. Its bind index is therefore 12 and
         * its cursor read is offset + 11.
         */
        public final static Property CCName = new Property(11, String.class, "CCName", false, "CCNAME");
        public final static Property CUTitle = new Property(12, String.class, "CUTitle", false, "CUTITLE");
        public final static Property USex = new Property(13, String.class, "USex", false, "USEX");
        public final static Property IsCertify = new Property(14, Short.class, "IsCertify", false, "IS_CERTIFY");
    };

    public MyFansDao(DaoConfig config) {
        super(config);
    }
    
    public MyFansDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds "IF NOT EXISTS " only on request; without it SQLite fails the statement if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY aliases the SQLite row id, so inserting NULL there gets an id
        // from SQLite. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "'MyFans' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'UID' INTEGER," + // 2: UID
                "'UNICK_NAME' TEXT," + // 3: UNickName
                "'UINTRO' TEXT," + // 4: UIntro
                "'USIGN' TEXT," + // 5: USign
                "'UGOOD_AT' TEXT," + // 6: UGoodAt
                "'UIMG' TEXT," + // 7: UImg
                "'IS_FRIENDS' INTEGER," + // 8: IsFriends
                "'IS_FOCUS' INTEGER," + // 9: IsFocus
                "'IS_RESTRICT' INTEGER," + // 10: IsRestrict
                "'CCNAME' TEXT," + // 11: CCName
                "'CUTITLE' TEXT," + // 12: CUTitle
                "'USEX' TEXT," + // 13: USex
                "'IS_CERTIFY' INTEGER);"); // 14: IsCertify
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MyFans'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyFans entity) {
        // A reused statement would otherwise keep the previous entity's values in every position
        // skipped below for a null field; after clearing, those positions are NULL.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // SQLite parameters start at 1, so the index is the column position plus one: ID at 0
            // binds to 1, and IsCertify at 14 binds to 15.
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
 
        Short IsFriends = entity.getIsFriends();
        if (IsFriends != null) {
            // The Short unboxes and widens to long for bindLong without loss. Because only Short
            // values are written, getShort reads them back unchanged.
            stmt.bindLong(9, IsFriends);
        }
 
        Short IsFocus = entity.getIsFocus();
        if (IsFocus != null) {
            stmt.bindLong(10, IsFocus);
        }
 
        Short IsRestrict = entity.getIsRestrict();
        if (IsRestrict != null) {
            stmt.bindLong(11, IsRestrict);
        }
 
        String CCName = entity.getCCName();
        if (CCName != null) {
            stmt.bindString(12, CCName);
        }
 
        String CUTitle = entity.getCUTitle();
        if (CUTitle != null) {
            stmt.bindString(13, CUTitle);
        }
 
        String USex = entity.getUSex();
        if (USex != null) {
            // USex at column 13 binds to position 14.
            stmt.bindString(14, USex);
        }
 
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(15, IsCertify);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the table's block, read at offset + 0, and is null when
        // that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyFans readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i, so a joined query can place this table after others.
        // With offset 5, IsFriends (column 8) comes from cursor column 13 and IsCertify from
        // column 19. Each value is tested with isNull first so that SQL NULL becomes null.
        MyFans entity = new MyFans( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // UID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UNickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UIntro
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // USign
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // UGoodAt
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // UImg
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8), // IsFriends
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // IsFocus
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10), // IsRestrict
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CCName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CUTitle
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // USex
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) // IsCertify
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyFans entity, int offset) {
        // Replaces all fifteen fields, including with nulls, so no value from the object's earlier
        // state remains.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUGoodAt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUImg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsFriends(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8));
        entity.setIsFocus(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
        entity.setIsRestrict(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10));
        entity.setCCName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCUTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUSex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsCertify(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MyFans entity, long rowId) {
        // Copies the row id SQLite assigned into the entity and returns it as the key for later
        // updates and deletes.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyFans entity) {
        // A null entity, or one never inserted, gives a null key rather than an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports MyFans entities as mutable to AbstractDao, consistent with the setters used by
        // readEntity and updateKeyAfterInsert.
        return true;
    }
    
}
