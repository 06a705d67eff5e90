/*
 * Converts Business entities to and from rows of the Business SQLite table through greenDAO's
 * AbstractDao, with the Long ID column as the key. The twenty-four columns appear in one fixed
 * order in several places: as Properties ordinals 0 to 23, in the CREATE TABLE column list, and as
 * bind indexes 1 to 24 in bindValues. readKey and the two readEntity overloads read them back at
 * cursor position offset plus ordinal. After an insert, the base class passes the new rowid to
 * updateKeyAfterInsert, which stores it as the entity's ID. Adding, removing or reordering a
 * column therefore means editing each of these places in step.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "Business".
*/
public class BusinessDao extends AbstractDao<Business, Long> {

    /**
     * The SQL in createTable and dropTable spells out this name itself instead of using the
     * constant.
     */
    public static final String TABLENAME = "Business";

    /**
     * Properties of entity Business.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, property name, primary-key flag and column
         * name; ID is the only one flagged as primary key, and ordinal 0 is where readKey looks.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * Integer-typed properties (BizType, the three counts, IsCertify, IsChk) map to INTEGER
         * columns; bindValues widens them with bindLong and readEntity reads them back with
         * getInt.
         */
        public final static Property BizType = new Property(1, Integer.class, "BizType", false, "BIZ_TYPE");
        public final static Property Title = new Property(2, String.class, "Title", false, "TITLE");
        public final static Property PicPath = new Property(3, String.class, "PicPath", false, "PIC_PATH");
        public final static Property Intro = new Property(4, String.class, "Intro", false, "INTRO");
        public final static Property Author = new Property(5, String.class, "Author", false, "AUTHOR");
        public final static Property Source = new Property(6, String.class, "Source", false, "SOURCE");
        /**
         * AddTime is a String stored in a TEXT column here, so it sorts and compares as text in
         * SQL queries.
         */
        public final static Property AddTime = new Property(7, String.class, "AddTime", false, "ADD_TIME");
        public final static Property Province = new Property(8, String.class, "Province", false, "PROVINCE");
        public final static Property City = new Property(9, String.class, "City", false, "CITY");
        public final static Property Tag = new Property(10, String.class, "Tag", false, "TAG");
        public final static Property MobileNo = new Property(11, String.class, "MobileNo", false, "MOBILE_NO");
        public final static Property PingLunNum = new Property(12, Integer.class, "PingLunNum", false, "PING_LUN_NUM");
        public final static Property ZanNum = new Property(13, Integer.class, "ZanNum", false, "ZAN_NUM");
        public final static Property CaiNum = new Property(14, Integer.class, "CaiNum", false, "CAI_NUM");
        public final static Property UID = new Property(15, Long.class, "UID", false, "UID");
        public final static Property UImg = new Property(16, String.class, "UImg", false, "UIMG");
        /**
         * The column for UNickName is UNICK_NAME, while the AtMe table uses U_NICK_NAME for its
         * nickname, so SQL written by hand must use the name that belongs to each table.
         */
        public final static Property UNickName = new Property(17, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property USign = new Property(18, String.class, "USign", false, "USIGN");
        /**
         * The property names uGoodAt and cName begin in lower case, but their column names
         * U_GOOD_AT and C_NAME follow the same upper-case form as the other columns.
         */
        public final static Property UGoodAt = new Property(19, String.class, "uGoodAt", false, "U_GOOD_AT");
        public final static Property CName = new Property(20, String.class, "cName", false, "C_NAME");
        public final static Property UTitle = new Property(21, String.class, "UTitle", false, "UTITLE");
        public final static Property IsCertify = new Property(22, Integer.class, "IsCertify", false, "IS_CERTIFY");
        public final static Property IsChk = new Property(23, Integer.class, "IsChk", false, "IS_CHK");
    };

    public BusinessDao(DaoConfig config) {
        super(config);
    }
    
    public BusinessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true produces CREATE TABLE IF NOT EXISTS 'Business' (...), which is harmless
        // when the table already exists; false makes that case an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because ID is declared INTEGER PRIMARY KEY, it is the rowid alias, and leaving it
        // unbound on insert lets SQLite choose the key. Each column's position in this list must
        // match its Properties ordinal.
        db.execSQL("CREATE TABLE " + constraint + "'Business' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'BIZ_TYPE' INTEGER," + // 1: BizType
                "'TITLE' TEXT," + // 2: Title
                "'PIC_PATH' TEXT," + // 3: PicPath
                "'INTRO' TEXT," + // 4: Intro
                "'AUTHOR' TEXT," + // 5: Author
                "'SOURCE' TEXT," + // 6: Source
                "'ADD_TIME' TEXT," + // 7: AddTime
                "'PROVINCE' TEXT," + // 8: Province
                "'CITY' TEXT," + // 9: City
                "'TAG' TEXT," + // 10: Tag
                "'MOBILE_NO' TEXT," + // 11: MobileNo
                "'PING_LUN_NUM' INTEGER," + // 12: PingLunNum
                "'ZAN_NUM' INTEGER," + // 13: ZanNum
                "'CAI_NUM' INTEGER," + // 14: CaiNum
                "'UID' INTEGER," + // 15: UID
                "'UIMG' TEXT," + // 16: UImg
                "'UNICK_NAME' TEXT," + // 17: UNickName
                "'USIGN' TEXT," + // 18: USign
                "'U_GOOD_AT' TEXT," + // 19: uGoodAt
                "'C_NAME' TEXT," + // 20: cName
                "'UTITLE' TEXT," + // 21: UTitle
                "'IS_CERTIFY' INTEGER," + // 22: IsCertify
                "'IS_CHK' INTEGER);"); // 23: IsChk
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS 'Business', so a missing
        // table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Business'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Business entity) {
        // The statement may be bound again for another entity, so old bindings are cleared first;
        // any field skipped below because it is null then stays unbound and is stored as NULL.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Bind index equals ordinal plus one: ID at ordinal 0 goes to index 1, and IsChk at
            // ordinal 23 goes to index 24.
            stmt.bindLong(1, ID);
        }
 
        Integer BizType = entity.getBizType();
        if (BizType != null) {
            // An Integer is widened to long for bindLong, so a BizType of 2 is bound as 2L into
            // the INTEGER column.
            stmt.bindLong(2, BizType);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(3, Title);
        }
 
        String PicPath = entity.getPicPath();
        if (PicPath != null) {
            stmt.bindString(4, PicPath);
        }
 
        String Intro = entity.getIntro();
        if (Intro != null) {
            stmt.bindString(5, Intro);
        }
 
        String Author = entity.getAuthor();
        if (Author != null) {
            stmt.bindString(6, Author);
        }
 
        String Source = entity.getSource();
        if (Source != null) {
            stmt.bindString(7, Source);
        }
 
        String AddTime = entity.getAddTime();
        if (AddTime != null) {
            // AddTime is bound as a string, matching its TEXT column; AtMe and Comment store
            // AddTime as a Long instead.
            stmt.bindString(8, AddTime);
        }
 
        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(9, Province);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(10, City);
        }
 
        String Tag = entity.getTag();
        if (Tag != null) {
            stmt.bindString(11, Tag);
        }
 
        String MobileNo = entity.getMobileNo();
        if (MobileNo != null) {
            stmt.bindString(12, MobileNo);
        }
 
        Integer PingLunNum = entity.getPingLunNum();
        if (PingLunNum != null) {
            // PingLunNum, ZanNum and CaiNum are bound the same way as BizType; a null count is
            // stored as NULL rather than 0.
            stmt.bindLong(13, PingLunNum);
        }
 
        Integer ZanNum = entity.getZanNum();
        if (ZanNum != null) {
            stmt.bindLong(14, ZanNum);
        }
 
        Integer CaiNum = entity.getCaiNum();
        if (CaiNum != null) {
            stmt.bindLong(15, CaiNum);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(16, UID);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(17, UImg);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(18, UNickName);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(19, USign);
        }
 
        String uGoodAt = entity.getUGoodAt();
        if (uGoodAt != null) {
            stmt.bindString(20, uGoodAt);
        }
 
        String cName = entity.getCName();
        if (cName != null) {
            stmt.bindString(21, cName);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            stmt.bindString(22, UTitle);
        }
 
        Integer IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(23, IsCertify);
        }
 
        Integer IsChk = entity.getIsChk();
        if (IsChk != null) {
            // IsChk takes the last index, 24, which must stay equal to the number of columns in
            // the CREATE statement.
            stmt.bindLong(24, IsChk);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's range, so only position offset is
        // read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Business readEntity(Cursor cursor, int offset) {
        // Each NULL column yields a null argument because isNull is checked before getInt, getLong
        // or getString. Positions run offset to offset+23 in constructor order; for example,
        // offset 0 puts column 15 into UID and column 23 into IsChk.
        Business entity = new Business( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // BizType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PicPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Intro
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Author
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Source
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // AddTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Province
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // City
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Tag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // MobileNo
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // PingLunNum
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // ZanNum
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // CaiNum
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // UID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // UImg
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // UNickName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // USign
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // uGoodAt
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // cName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // UTitle
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // IsCertify
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23) // IsChk
        );
        // A new instance is returned on each call; the cursor is only read and is left where it
        // is.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Business entity, int offset) {
        // Fills an existing instance in place from the same column positions as the constructor
        // form, setting a field to null where its column is NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBizType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvince(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMobileNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPingLunNum(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setZanNum(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCaiNum(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUID(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setUImg(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUNickName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUSign(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUGoodAt(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUTitle(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsCertify(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setIsChk(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Business entity, long rowId) {
        // The rowid is written into ID because ID is the rowid alias; an entity inserted with a
        // null ID whose row gets rowid 42 afterwards holds ID 42.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Business entity) {
        // Returns null for a null entity and for one whose ID has not been assigned, instead of
        // throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True, since Business exposes setters that this DAO calls to update the key and to
        // refresh fields in place.
        return true;
    }
    
}
