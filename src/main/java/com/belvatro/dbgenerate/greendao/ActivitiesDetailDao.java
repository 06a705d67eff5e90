/*
 * Maps ActivitiesDetail objects to rows of an SQLite table with forty-eight nullable columns, and
 * maps rows back to objects, for the greenDAO AbstractDao base class that runs inserts and
 * queries. The static createTable and dropTable methods manage the schema. bindValues copies an
 * entity's fields into a prepared statement, and the two readEntity methods either build a new
 * entity from a cursor row or refill an existing one. All of them rely on one shared column order:
 * the Properties ordinals, the CREATE TABLE column list, the bind indices and the cursor offsets
 * must line up, so adding or moving a column means changing every one of them. The table has no
 * primary key, so the key type is Void and every key method returns null.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ActivitiesDetail".
*/
public class ActivitiesDetailDao extends AbstractDao<ActivitiesDetail, Void> {

    /**
     * Table name used by the base class and by queries. createTable and dropTable write the same
     * name as string literals, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "ActivitiesDetail";

    /** 
     * Properties of entity ActivitiesDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, property name, primary-key flag, column name).
         * The ordinal is the column's zero-based position in the table and in a cursor row, and
         * bindValues uses ordinal plus one as the SQLite parameter index. The primary-key flag is
         * false even for ID, which matches the plain INTEGER column that createTable declares.
         */
        public static final Property ID = new Property(0, Long.class, "ID", false, "ID");
        public static final Property UID = new Property(1, Long.class, "UID", false, "UID");
        /**
         * Column names differ from property names. A QueryBuilder condition built from this
         * constant targets column ADD_TIME, not AddTime, and hand-written SQL must use the column
         * name too.
         */
        public static final Property AddTime = new Property(2, Long.class, "AddTime", false, "ADD_TIME");
        /**
         * The property name here is lower-case startTime while the constant is StartTime; the
         * column is START_TIME either way.
         */
        public static final Property StartTime = new Property(3, Long.class, "startTime", false, "START_TIME");
        public static final Property EndTime = new Property(4, Long.class, "endTime", false, "END_TIME");
        public static final Property ApplyStartTime = new Property(5, Long.class, "applyStartTime", false, "APPLY_START_TIME");
        public static final Property ApplyEndTime = new Property(6, Long.class, "applyEndTime", false, "APPLY_END_TIME");
        public static final Property SummaryTime = new Property(7, Long.class, "summaryTime", false, "SUMMARY_TIME");
        /**
         * The Short properties at ordinals 8 to 14 are stored as SQLite INTEGER and bound with
         * bindLong. On read they are narrowed back with getShort, so they fit the Short fields
         * again.
         */
        public static final Property ColID = new Property(8, Short.class, "colID", false, "COL_ID");
        public static final Property ClsID = new Property(9, Short.class, "clsID", false, "CLS_ID");
        public static final Property IsChk = new Property(10, Short.class, "IsChk", false, "IS_CHK");
        public static final Property IsTop = new Property(11, Short.class, "IsTop", false, "IS_TOP");
        public static final Property DisStatus = new Property(12, Short.class, "disStatus", false, "DIS_STATUS");
        public static final Property HasDiscuss = new Property(13, Short.class, "hasDiscuss", false, "HAS_DISCUSS");
        public static final Property IsCertify = new Property(14, Short.class, "IsCertify", false, "IS_CERTIFY");
        /**
         * The Integer counters at ordinals 15 to 25 are also INTEGER columns, bound with bindLong
         * and read back with getInt.
         */
        public static final Property LimitPerson = new Property(15, Integer.class, "limitPerson", false, "LIMIT_PERSON");
        public static final Property NeedCertify = new Property(16, Integer.class, "NeedCertify", false, "NEED_CERTIFY");
        public static final Property Hits = new Property(17, Integer.class, "Hits", false, "HITS");
        public static final Property PingLunNum = new Property(18, Integer.class, "PingLunNum", false, "PING_LUN_NUM");
        public static final Property ShareNum = new Property(19, Integer.class, "ShareNum", false, "SHARE_NUM");
        public static final Property ZanNum = new Property(20, Integer.class, "ZanNum", false, "ZAN_NUM");
        public static final Property CaiNum = new Property(21, Integer.class, "CaiNum", false, "CAI_NUM");
        public static final Property UseFullNum = new Property(22, Integer.class, "UseFullNum", false, "USE_FULL_NUM");
        public static final Property ZanSummaryNum = new Property(23, Integer.class, "ZanSummaryNum", false, "ZAN_SUMMARY_NUM");
        public static final Property TotalPartNum = new Property(24, Integer.class, "totalPartNum", false, "TOTAL_PART_NUM");
        public static final Property SummaryCommentNum = new Property(25, Integer.class, "summaryCommentNum", false, "SUMMARY_COMMENT_NUM");
        /**
         * The only floating-point column: stored as REAL, bound with bindDouble and read with
         * getDouble.
         */
        public static final Property ApplyFee = new Property(26, Double.class, "applyFee", false, "APPLY_FEE");
        /**
         * String properties at ordinals 27 to 47 map to TEXT columns. Ordinal 47 is the last, so
         * an entity read from a cursor occupies columns offset through offset + 47.
         */
        public static final Property Author = new Property(27, String.class, "Author", false, "AUTHOR");
        public static final Property Title = new Property(28, String.class, "Title", false, "TITLE");
        public static final Property Intro = new Property(29, String.class, "Intro", false, "INTRO");
        public static final Property Body = new Property(30, String.class, "Body", false, "BODY");
        /**
         * The property name is lower-case url while the constant is Url; the column is URL.
         */
        public static final Property Url = new Property(31, String.class, "url", false, "URL");
        public static final Property Address = new Property(32, String.class, "Address", false, "ADDRESS");
        public static final Property LBS = new Property(33, String.class, "LBS", false, "LBS");
        public static final Property EventSummery = new Property(34, String.class, "EventSummery", false, "EVENT_SUMMERY");
        public static final Property Attachment = new Property(35, String.class, "attachment", false, "ATTACHMENT");
        public static final Property PicPath = new Property(36, String.class, "PicPath", false, "PIC_PATH");
        public static final Property Province = new Property(37, String.class, "Province", false, "PROVINCE");
        public static final Property City = new Property(38, String.class, "City", false, "CITY");
        public static final Property ClsName = new Property(39, String.class, "clsName", false, "CLS_NAME");
        /**
         * Property UNickName maps to column UNICK_NAME, with no underscore between U and NICK;
         * UImg, USign, UGoodAt and UIntro follow the same pattern, and hand-written SQL must use
         * these exact column names.
         */
        public static final Property UNickName = new Property(40, String.class, "UNickName", false, "UNICK_NAME");
        public static final Property SummaryPics = new Property(41, String.class, "summaryPics", false, "SUMMARY_PICS");
        public static final Property UImg = new Property(42, String.class, "UImg", false, "UIMG");
        public static final Property USign = new Property(43, String.class, "USign", false, "USIGN");
        public static final Property UGoodAt = new Property(44, String.class, "UGoodAt", false, "UGOOD_AT");
        public static final Property UIntro = new Property(45, String.class, "UIntro", false, "UINTRO");
        public static final Property CName = new Property(46, String.class, "CName", false, "CNAME");
        public static final Property UTitle = new Property(47, String.class, "UTitle", false, "UTITLE");
    }


    /**
     * Builds the DAO from its configuration alone; no DaoSession is passed to the base class.
     */
    public ActivitiesDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes a DaoSession to AbstractDao along with the configuration.
     */
    public ActivitiesDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing if the table already exists. When it is false, SQLite rejects the statement for
        // an existing table and execSQL throws an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable, and none is declared PRIMARY KEY or UNIQUE, so rows get only
        // SQLite's implicit rowid and duplicate ID values are accepted. The column order here must
        // match the Property ordinals, because readEntity reads columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "'ActivitiesDetail' (" + //
                "'ID' INTEGER," + // 0: ID
                "'UID' INTEGER," + // 1: UID
                "'ADD_TIME' INTEGER," + // 2: AddTime
                "'START_TIME' INTEGER," + // 3: startTime
                "'END_TIME' INTEGER," + // 4: endTime
                "'APPLY_START_TIME' INTEGER," + // 5: applyStartTime
                "'APPLY_END_TIME' INTEGER," + // 6: applyEndTime
                "'SUMMARY_TIME' INTEGER," + // 7: summaryTime
                "'COL_ID' INTEGER," + // 8: colID
                "'CLS_ID' INTEGER," + // 9: clsID
                "'IS_CHK' INTEGER," + // 10: IsChk
                "'IS_TOP' INTEGER," + // 11: IsTop
                "'DIS_STATUS' INTEGER," + // 12: disStatus
                "'HAS_DISCUSS' INTEGER," + // 13: hasDiscuss
                "'IS_CERTIFY' INTEGER," + // 14: IsCertify
                "'LIMIT_PERSON' INTEGER," + // 15: limitPerson
                "'NEED_CERTIFY' INTEGER," + // 16: NeedCertify
                "'HITS' INTEGER," + // 17: Hits
                "'PING_LUN_NUM' INTEGER," + // 18: PingLunNum
                "'SHARE_NUM' INTEGER," + // 19: ShareNum
                "'ZAN_NUM' INTEGER," + // 20: ZanNum
                "'CAI_NUM' INTEGER," + // 21: CaiNum
                "'USE_FULL_NUM' INTEGER," + // 22: UseFullNum
                "'ZAN_SUMMARY_NUM' INTEGER," + // 23: ZanSummaryNum
                "'TOTAL_PART_NUM' INTEGER," + // 24: totalPartNum
                "'SUMMARY_COMMENT_NUM' INTEGER," + // 25: summaryCommentNum
                "'APPLY_FEE' REAL," + // 26: applyFee
                "'AUTHOR' TEXT," + // 27: Author
                "'TITLE' TEXT," + // 28: Title
                "'INTRO' TEXT," + // 29: Intro
                "'BODY' TEXT," + // 30: Body
                "'URL' TEXT," + // 31: url
                "'ADDRESS' TEXT," + // 32: Address
                "'LBS' TEXT," + // 33: LBS
                "'EVENT_SUMMERY' TEXT," + // 34: EventSummery
                "'ATTACHMENT' TEXT," + // 35: attachment
                "'PIC_PATH' TEXT," + // 36: PicPath
                "'PROVINCE' TEXT," + // 37: Province
                "'CITY' TEXT," + // 38: City
                "'CLS_NAME' TEXT," + // 39: clsName
                "'UNICK_NAME' TEXT," + // 40: UNickName
                "'SUMMARY_PICS' TEXT," + // 41: summaryPics
                "'UIMG' TEXT," + // 42: UImg
                "'USIGN' TEXT," + // 43: USign
                "'UGOOD_AT' TEXT," + // 44: UGoodAt
                "'UINTRO' TEXT," + // 45: UIntro
                "'CNAME' TEXT," + // 46: CName
                "'UTITLE' TEXT);"); // 47: UTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is true, the drop does nothing if the table is missing; when it is false,
        // SQLite fails on a missing table. Dropping the table also deletes all its stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ActivitiesDetail'";
        // Once the table is dropped, inserts and queries through this DAO have no table to act on
        // until createTable runs again.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ActivitiesDetail entity) {
        // The base class can reuse one compiled statement for many entities. A null field is
        // simply not bound, so without this clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // SQLite parameter indices start at 1 while Property ordinals start at 0, so each field
        // binds at ordinal + 1: ID (ordinal 0) at index 1 and UTitle (ordinal 47) at index 48.
        Long ID = entity.getID();
        if (ID != null) {
            // A null field skips binding, and an unbound SQLite parameter is NULL, so a Java null
            // is stored as SQL NULL rather than 0.
            stmt.bindLong(1, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(2, UID);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(3, AddTime);
        }
 
        Long StartTime = entity.getStartTime();
        if (StartTime != null) {
            stmt.bindLong(4, StartTime);
        }
 
        Long EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindLong(5, EndTime);
        }
 
        Long ApplyStartTime = entity.getApplyStartTime();
        if (ApplyStartTime != null) {
            stmt.bindLong(6, ApplyStartTime);
        }
 
        Long ApplyEndTime = entity.getApplyEndTime();
        if (ApplyEndTime != null) {
            stmt.bindLong(7, ApplyEndTime);
        }
 
        Long SummaryTime = entity.getSummaryTime();
        if (SummaryTime != null) {
            stmt.bindLong(8, SummaryTime);
        }
 
        Short ColID = entity.getColID();
        if (ColID != null) {
            // The Short is widened to long for bindLong; for example, a ColID of -3 is bound as
            // -3L and stored as the integer -3.
            stmt.bindLong(9, ColID);
        }
 
        Short ClsID = entity.getClsID();
        if (ClsID != null) {
            stmt.bindLong(10, ClsID);
        }
 
        Short IsChk = entity.getIsChk();
        if (IsChk != null) {
            stmt.bindLong(11, IsChk);
        }
 
        Short IsTop = entity.getIsTop();
        if (IsTop != null) {
            stmt.bindLong(12, IsTop);
        }
 
        Short DisStatus = entity.getDisStatus();
        if (DisStatus != null) {
            stmt.bindLong(13, DisStatus);
        }
 
        Short HasDiscuss = entity.getHasDiscuss();
        if (HasDiscuss != null) {
            stmt.bindLong(14, HasDiscuss);
        }
 
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(15, IsCertify);
        }
 
        Integer LimitPerson = entity.getLimitPerson();
        if (LimitPerson != null) {
            // Integer fields follow the same widening path; a LimitPerson of 50 is stored as the
            // integer 50.
            stmt.bindLong(16, LimitPerson);
        }
 
        Integer NeedCertify = entity.getNeedCertify();
        if (NeedCertify != null) {
            stmt.bindLong(17, NeedCertify);
        }
 
        Integer Hits = entity.getHits();
        if (Hits != null) {
            stmt.bindLong(18, Hits);
        }
 
        Integer PingLunNum = entity.getPingLunNum();
        if (PingLunNum != null) {
            stmt.bindLong(19, PingLunNum);
        }
 
        Integer ShareNum = entity.getShareNum();
        if (ShareNum != null) {
            stmt.bindLong(20, ShareNum);
        }
 
        Integer ZanNum = entity.getZanNum();
        if (ZanNum != null) {
            stmt.bindLong(21, ZanNum);
        }
 
        Integer CaiNum = entity.getCaiNum();
        if (CaiNum != null) {
            stmt.bindLong(22, CaiNum);
        }
 
        Integer UseFullNum = entity.getUseFullNum();
        if (UseFullNum != null) {
            stmt.bindLong(23, UseFullNum);
        }
 
        Integer ZanSummaryNum = entity.getZanSummaryNum();
        if (ZanSummaryNum != null) {
            stmt.bindLong(24, ZanSummaryNum);
        }
 
        Integer TotalPartNum = entity.getTotalPartNum();
        if (TotalPartNum != null) {
            stmt.bindLong(25, TotalPartNum);
        }
 
        Integer SummaryCommentNum = entity.getSummaryCommentNum();
        if (SummaryCommentNum != null) {
            stmt.bindLong(26, SummaryCommentNum);
        }
 
        Double ApplyFee = entity.getApplyFee();
        if (ApplyFee != null) {
            // Only this field uses bindDouble, which keeps the fraction; going through bindLong
            // would turn 9.5 into 9.
            stmt.bindDouble(27, ApplyFee);
        }
 
        String Author = entity.getAuthor();
        if (Author != null) {
            // String fields bind as TEXT. An empty string is bound as it is and stays distinct
            // from NULL in the column.
            stmt.bindString(28, Author);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(29, Title);
        }
 
        String Intro = entity.getIntro();
        if (Intro != null) {
            stmt.bindString(30, Intro);
        }
 
        String Body = entity.getBody();
        if (Body != null) {
            stmt.bindString(31, Body);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(32, url);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(33, Address);
        }
 
        String LBS = entity.getLBS();
        if (LBS != null) {
            stmt.bindString(34, LBS);
        }
 
        String EventSummery = entity.getEventSummery();
        if (EventSummery != null) {
            stmt.bindString(35, EventSummery);
        }
 
        String attachment = entity.getAttachment();
        if (attachment != null) {
            stmt.bindString(36, attachment);
        }
 
        String PicPath = entity.getPicPath();
        if (PicPath != null) {
            stmt.bindString(37, PicPath);
        }
 
        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(38, Province);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(39, City);
        }
 
        String clsName = entity.getClsName();
        if (clsName != null) {
            stmt.bindString(40, clsName);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(41, UNickName);
        }
 
        String summaryPics = entity.getSummaryPics();
        if (summaryPics != null) {
            stmt.bindString(42, summaryPics);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(43, UImg);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(44, USign);
        }
 
        String UGoodAt = entity.getUGoodAt();
        if (UGoodAt != null) {
            stmt.bindString(45, UGoodAt);
        }
 
        String UIntro = entity.getUIntro();
        if (UIntro != null) {
            stmt.bindString(46, UIntro);
        }
 
        String CName = entity.getCName();
        if (CName != null) {
            stmt.bindString(47, CName);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            // The last parameter, index 48, matches the table's 48 columns. A new column needs
            // both a new block here and a matching index.
            stmt.bindString(48, UTitle);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(ActivitiesDetail entity) {
        // The entity has no key field, so any base-class logic that asks for an entity's key gets
        // null for this table.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao it may call updateKeyAfterInsert after an insert. That method returns
        // null and leaves the entity untouched, so the new rowid is never stored on the entity.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ActivitiesDetail readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row's columns starting at offset, where column offset + n
        // holds the property with ordinal n. With offset 0, Title comes from column 28; with
        // offset 10, because this table's columns follow ten others, Title comes from column 38.
        // Each column is checked with isNull first so that SQL NULL becomes Java null, rather than
        // relying on what the numeric getters return for NULL. The argument order must match the
        // parameter order of the ActivitiesDetail constructor.
        ActivitiesDetail entity = new ActivitiesDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // AddTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // StartTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // EndTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // ApplyStartTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // ApplyEndTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // SummaryTime
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8), // ColID
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // ClsID
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10), // IsChk
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11), // IsTop
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12), // DisStatus
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13), // HasDiscuss
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14), // IsCertify
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // LimitPerson
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // NeedCertify
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // Hits
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // PingLunNum
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // ShareNum
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // ZanNum
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // CaiNum
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // UseFullNum
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // ZanSummaryNum
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // TotalPartNum
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // SummaryCommentNum
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // ApplyFee
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // Author
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // Title
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // Intro
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // Body
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // url
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // Address
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // LBS
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // EventSummery
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // attachment
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // PicPath
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // Province
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // City
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // clsName
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // UNickName
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // summaryPics
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // UImg
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // USign
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // UGoodAt
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // UIntro
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // CName
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // UTitle
        );
        // Each call returns a new object, so two reads of the same row give two distinct entities.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActivitiesDetail entity, int offset) {
        // Refills an existing entity in place, using the same offset rule as the other readEntity.
        // Every setter is called, with null for NULL columns, so no field keeps a value it had
        // before the call.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAddTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setApplyStartTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setApplyEndTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSummaryTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        // Columns 8 to 14 are read with getShort, matching the Short setters.
        entity.setColID(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8));
        entity.setClsID(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
        entity.setIsChk(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10));
        entity.setIsTop(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11));
        entity.setDisStatus(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12));
        entity.setHasDiscuss(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13));
        entity.setIsCertify(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14));
        entity.setLimitPerson(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setNeedCertify(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setHits(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPingLunNum(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setShareNum(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setZanNum(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCaiNum(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setUseFullNum(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setZanSummaryNum(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setTotalPartNum(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setSummaryCommentNum(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        // The REAL column at offset + 26 is read with getDouble into the Double setter, so values
        // such as 9.5 keep their fraction.
        entity.setApplyFee(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setAuthor(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Text columns from offset + 27 onward go straight to String setters; a stored empty
        // string stays empty and is not turned into null.
        entity.setTitle(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIntro(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBody(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAddress(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setLBS(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setEventSummery(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAttachment(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPicPath(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setProvince(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCity(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setClsName(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setUNickName(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSummaryPics(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUImg(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setUSign(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setUGoodAt(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setUIntro(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setCName(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // The last column, offset + 47, so the cursor needs at least offset + 48 columns for this
        // read to reach UTitle.
        entity.setUTitle(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the key is null whatever the cursor contains.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(ActivitiesDetail entity, long rowId) {
        // rowId is the SQLite rowid of the inserted row. It is ignored and null is returned,
        // because the entity has no key field to receive it.
        return null;
    }
}
