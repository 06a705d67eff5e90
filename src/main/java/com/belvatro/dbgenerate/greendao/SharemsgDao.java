/*
 * Maps Sharemsg objects to and from the SQLite table Sharemsg through the greenDAO AbstractDao
 * base class, keyed by a Long ID. The Properties ordinals, the column order in createTable, the
 * 1-based bind positions in bindValues and the cursor offsets in both readEntity methods all
 * follow one fixed order of 32 columns. A column added or moved must therefore change all four
 * places together. The base class calls bindValues to write an entity and updateKeyAfterInsert to
 * store the new row id, and it calls readEntity and readKey with the cursor position where this
 * table's columns begin.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "Sharemsg".
*/
public class SharemsgDao extends AbstractDao<Sharemsg, Long> {

    /**
     * Table name used for the DAO configuration; createTable and dropTable write 'Sharemsg'
     * literally, so changing this constant alone does not rename the table.
     */
    public static final String TABLENAME = "Sharemsg";

    /**
     * Properties of entity Sharemsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag is true. Each ordinal is the
         * column's index within this table's block of a cursor row, and its bind position in
         * bindValues is that ordinal plus one.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property SharemsgType = new Property(1, Integer.class, "SharemsgType", false, "SHAREMSG_TYPE");
        public final static Property ShareTitle = new Property(2, String.class, "ShareTitle", false, "SHARE_TITLE");
        public final static Property ShareMsg = new Property(3, String.class, "ShareMsg", false, "SHARE_MSG");
        public final static Property ShareSMsg = new Property(4, String.class, "ShareSMsg", false, "SHARE_SMSG");
        public final static Property ShareSPicPath = new Property(5, String.class, "ShareSPicPath", false, "SHARE_SPIC_PATH");
        public final static Property ShareUrl = new Property(6, String.class, "ShareUrl", false, "SHARE_URL");
        public final static Property UID = new Property(7, Long.class, "UID", false, "UID");
        public final static Property AddTime = new Property(8, String.class, "AddTime", false, "ADD_TIME");
        public final static Property IsAnonymous = new Property(9, Short.class, "IsAnonymous", false, "IS_ANONYMOUS");
        public final static Property OpenState = new Property(10, Short.class, "OpenState", false, "OPEN_STATE");
        public final static Property PicPath = new Property(11, String.class, "PicPath", false, "PIC_PATH");
        public final static Property PingLunNum = new Property(12, Integer.class, "PingLunNum", false, "PING_LUN_NUM");
        public final static Property ShareNum = new Property(13, Integer.class, "ShareNum", false, "SHARE_NUM");
        public final static Property ZanNum = new Property(14, Integer.class, "ZanNum", false, "ZAN_NUM");
        public final static Property CaiNum = new Property(15, Integer.class, "CaiNum", false, "CAI_NUM");
        public final static Property USign = new Property(16, String.class, "USign", false, "USIGN");
        public final static Property UNickName = new Property(17, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property UImg = new Property(18, String.class, "UImg", false, "UIMG");
        /**
         * The property name here is lowercase uGoodAt while the column is U_GOOD_AT; conditions
         * built from this constant refer to the column.
         */
        public final static Property UGoodAt = new Property(19, String.class, "uGoodAt", false, "U_GOOD_AT");
        public final static Property Tag = new Property(20, String.class, "Tag", false, "TAG");
        public final static Property AtUNames = new Property(21, String.class, "AtUNames", false, "AT_UNAMES");
        public final static Property IsCertify = new Property(22, Short.class, "IsCertify", false, "IS_CERTIFY");
        public final static Property CName = new Property(23, String.class, "CName", false, "CNAME");
        public final static Property UTitle = new Property(24, String.class, "UTitle", false, "UTITLE");
        public final static Property UAliasName = new Property(25, String.class, "UAliasName", false, "UALIAS_NAME");
        public final static Property Fshare = new Property(26, Short.class, "fshare", false, "FSHARE");
        public final static Property Fanymous = new Property(27, Short.class, "fanymous", false, "FANYMOUS");
        public final static Property Ffriend = new Property(28, Short.class, "ffriend", false, "FFRIEND");
        public final static Property Ffollow = new Property(29, Short.class, "ffollow", false, "FFOLLOW");
        public final static Property ShareChannel = new Property(30, String.class, "ShareChannel", false, "SHARE_CHANNEL");
        /**
         * Ordinal 31 is the last one: readEntity reads it at offset + 31 and bindValues binds it
         * at index 32.
         */
        public final static Property ShareFID = new Property(31, String.class, "ShareFID", false, "SHARE_FID");
    }

    /**
     * Builds the DAO from the table configuration alone, with no owning session.
     */
    public SharemsgDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class together with the table configuration.
     */
    public SharemsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'Sharemsg' (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the row id, so
        // an insert with a NULL ID gets an id assigned by SQLite. Short, Integer and Long fields
        // all become INTEGER columns and strings become TEXT. No column is NOT NULL, so every
        // field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "'Sharemsg' (" +
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'SHAREMSG_TYPE' INTEGER," + // 1: SharemsgType
                "'SHARE_TITLE' TEXT," + // 2: ShareTitle
                "'SHARE_MSG' TEXT," + // 3: ShareMsg
                "'SHARE_SMSG' TEXT," + // 4: ShareSMsg
                "'SHARE_SPIC_PATH' TEXT," + // 5: ShareSPicPath
                "'SHARE_URL' TEXT," + // 6: ShareUrl
                "'UID' INTEGER," + // 7: UID
                "'ADD_TIME' TEXT," + // 8: AddTime
                "'IS_ANONYMOUS' INTEGER," + // 9: IsAnonymous
                "'OPEN_STATE' INTEGER," + // 10: OpenState
                "'PIC_PATH' TEXT," + // 11: PicPath
                "'PING_LUN_NUM' INTEGER," + // 12: PingLunNum
                "'SHARE_NUM' INTEGER," + // 13: ShareNum
                "'ZAN_NUM' INTEGER," + // 14: ZanNum
                "'CAI_NUM' INTEGER," + // 15: CaiNum
                "'USIGN' TEXT," + // 16: USign
                "'UNICK_NAME' TEXT," + // 17: UNickName
                "'UIMG' TEXT," + // 18: UImg
                "'U_GOOD_AT' TEXT," + // 19: uGoodAt
                "'TAG' TEXT," + // 20: Tag
                "'AT_UNAMES' TEXT," + // 21: AtUNames
                "'IS_CERTIFY' INTEGER," + // 22: IsCertify
                "'CNAME' TEXT," + // 23: CName
                "'UTITLE' TEXT," + // 24: UTitle
                "'UALIAS_NAME' TEXT," + // 25: UAliasName
                "'FSHARE' INTEGER," + // 26: fshare
                "'FANYMOUS' INTEGER," + // 27: fanymous
                "'FFRIEND' INTEGER," + // 28: ffriend
                "'FFOLLOW' INTEGER," + // 29: ffollow
                "'SHARE_CHANNEL' TEXT," + // 30: ShareChannel
                "'SHARE_FID' TEXT);"); // 31: ShareFID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Sharemsg'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Sharemsg entity) {
        // Null fields below are skipped rather than bound. Clearing first makes each skipped index
        // NULL; without it, a statement bound earlier would keep the previous entity's value at
        // that index.
        stmt.clearBindings();
 
        // An entity whose ID is null leaves index 1 unbound, so on insert SQLite chooses the row
        // id.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        // Integer values are unboxed and widened to long for bindLong; for example a SharemsgType
        // of 3 is bound as 3L at index 2.
        Integer SharemsgType = entity.getSharemsgType();
        if (SharemsgType != null) {
            stmt.bindLong(2, SharemsgType);
        }
 
        String ShareTitle = entity.getShareTitle();
        if (ShareTitle != null) {
            stmt.bindString(3, ShareTitle);
        }
 
        String ShareMsg = entity.getShareMsg();
        if (ShareMsg != null) {
            stmt.bindString(4, ShareMsg);
        }
 
        String ShareSMsg = entity.getShareSMsg();
        if (ShareSMsg != null) {
            stmt.bindString(5, ShareSMsg);
        }
 
        String ShareSPicPath = entity.getShareSPicPath();
        if (ShareSPicPath != null) {
            stmt.bindString(6, ShareSPicPath);
        }
 
        String ShareUrl = entity.getShareUrl();
        if (ShareUrl != null) {
            stmt.bindString(7, ShareUrl);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(8, UID);
        }
 
        String AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindString(9, AddTime);
        }
 
        // Short flags such as IsAnonymous also go through bindLong. They are stored as INTEGER and
        // read back with getShort in readEntity.
        Short IsAnonymous = entity.getIsAnonymous();
        if (IsAnonymous != null) {
            stmt.bindLong(10, IsAnonymous);
        }
 
        Short OpenState = entity.getOpenState();
        if (OpenState != null) {
            stmt.bindLong(11, OpenState);
        }
 
        String PicPath = entity.getPicPath();
        if (PicPath != null) {
            stmt.bindString(12, PicPath);
        }
 
        Integer PingLunNum = entity.getPingLunNum();
        if (PingLunNum != null) {
            stmt.bindLong(13, PingLunNum);
        }
 
        Integer ShareNum = entity.getShareNum();
        if (ShareNum != null) {
            stmt.bindLong(14, ShareNum);
        }
 
        Integer ZanNum = entity.getZanNum();
        if (ZanNum != null) {
            stmt.bindLong(15, ZanNum);
        }
 
        Integer CaiNum = entity.getCaiNum();
        if (CaiNum != null) {
            stmt.bindLong(16, CaiNum);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(17, USign);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(18, UNickName);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(19, UImg);
        }
 
        // The getter is getUGoodAt, but the value is bound at index 20 for column U_GOOD_AT, which
        // is ordinal 19 plus one.
        String uGoodAt = entity.getUGoodAt();
        if (uGoodAt != null) {
            stmt.bindString(20, uGoodAt);
        }
 
        String Tag = entity.getTag();
        if (Tag != null) {
            stmt.bindString(21, Tag);
        }
 
        String AtUNames = entity.getAtUNames();
        if (AtUNames != null) {
            stmt.bindString(22, AtUNames);
        }
 
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(23, IsCertify);
        }
 
        String CName = entity.getCName();
        if (CName != null) {
            stmt.bindString(24, CName);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            stmt.bindString(25, UTitle);
        }
 
        String UAliasName = entity.getUAliasName();
        if (UAliasName != null) {
            stmt.bindString(26, UAliasName);
        }
 
        Short fshare = entity.getFshare();
        if (fshare != null) {
            stmt.bindLong(27, fshare);
        }
 
        Short fanymous = entity.getFanymous();
        if (fanymous != null) {
            stmt.bindLong(28, fanymous);
        }
 
        Short ffriend = entity.getFfriend();
        if (ffriend != null) {
            stmt.bindLong(29, ffriend);
        }
 
        Short ffollow = entity.getFfollow();
        if (ffollow != null) {
            stmt.bindLong(30, ffollow);
        }
 
        String ShareChannel = entity.getShareChannel();
        if (ShareChannel != null) {
            stmt.bindString(31, ShareChannel);
        }
 
        // This is the final bind at index 32, which matches the 32 columns declared in
        // createTable.
        String ShareFID = entity.getShareFID();
        if (ShareFID != null) {
            stmt.bindString(32, ShareFID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Sharemsg entity) {
        // A null entity yields a null key instead of an exception. An entity that was never saved
        // and has a null ID also yields null.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that existing Sharemsg instances may be refreshed in
        // place, which the three-argument readEntity does through setters.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Sharemsg readEntity(Cursor cursor, int offset) {
        // Column i of this table is read at offset + i. With offset 0, ID comes from column 0.
        // With offset 10, as when ten other columns come first in a joined row, ID comes from
        // column 10 and ShareFID from column 41. Each isNull check keeps SQL NULL as Java null,
        // because the typed getters return a value rather than null. The arguments are positional,
        // so their order must match the Sharemsg constructor's parameter order.
        Sharemsg entity = new Sharemsg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // SharemsgType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ShareTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ShareMsg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ShareSMsg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ShareSPicPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ShareUrl
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // UID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // AddTime
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // IsAnonymous
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10), // OpenState
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // PicPath
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // PingLunNum
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // ShareNum
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // ZanNum
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // CaiNum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // USign
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // UNickName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // UImg
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // uGoodAt
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Tag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // AtUNames
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22), // IsCertify
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // CName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // UTitle
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // UAliasName
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26), // fshare
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27), // fanymous
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28), // ffriend
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29), // ffollow
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ShareChannel
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // ShareFID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Sharemsg entity, int offset) {
        // Uses the same column layout as the constructor-based readEntity but overwrites every
        // field of an existing object. A NULL column sets its field back to null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSharemsgType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setShareTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShareMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShareSMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShareSPicPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShareUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUID(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAddTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsAnonymous(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
        entity.setOpenState(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10));
        entity.setPicPath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPingLunNum(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setShareNum(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setZanNum(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCaiNum(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setUSign(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUNickName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUImg(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUGoodAt(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAtUNames(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsCertify(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22));
        entity.setCName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUTitle(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUAliasName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFshare(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26));
        entity.setFanymous(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27));
        entity.setFfriend(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28));
        entity.setFfollow(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29));
        entity.setShareChannel(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setShareFID(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Sharemsg entity, long rowId) {
        // rowId is the id SQLite reports for the new row. Storing it makes the entity's ID match
        // its row, so later calls keyed by getKey find that row. Because ID aliases the row id, an
        // entity inserted with ID 7 also gets rowId 7.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first column of this table's block, the ID, and returns null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
