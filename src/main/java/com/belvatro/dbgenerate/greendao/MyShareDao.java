/*
 * Maps MyShare objects to and from the SQLite table "MyShare" on top of greenDAO's AbstractDao,
 * keyed by the Long ID column. createTable and dropTable run the schema DDL, and bindValues writes
 * an entity into an insert or update statement. readKey and both readEntity overloads rebuild
 * values from a cursor row, and updateKeyAfterInsert stores the new row id on the entity. Four
 * places depend on one shared column order and must stay in step: the Properties ordinals, the
 * CREATE TABLE column list, the bind indexes (ordinal + 1) and the cursor offsets (offset +
 * ordinal). Adding or moving a column means changing every one of them together.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Type arguments: MyShare is the entity and Long the key type returned by readKey and getKey.
 */
public class MyShareDao extends AbstractDao<MyShare, Long> {

    /**
     * Same name as the quoted table name written directly into createTable and dropTable. A rename
     * has to change all three.
     */
    public static final String TABLENAME = "MyShare";

    /**
     * Each Property records an ordinal, a Java type, the entity property name, a primary-key flag
     * and the column name. The ordinal is the cursor offset used in readEntity and is one less
     * than the bind index. For example, ShareTitle has ordinal 10, so it is bound at index 11 and
     * read from offset + 10.
     */
    public static class Properties {
            /**
             * Only ID has the primary-key flag set to true.
             */
            public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
            public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
            public final static Property AddTime = new Property(2, Long.class, "AddTime", false, "ADD_TIME");
            /**
             * Short properties share the INTEGER column type with the Long ones.
             */
            public final static Property IsAnonymous = new Property(3, Short.class, "IsAnonymous", false, "IS_ANONYMOUS");
            public final static Property OpenState = new Property(4, Short.class, "OpenState", false, "OPEN_STATE");
            public final static Property PingLunNum = new Property(5, Short.class, "PingLunNum", false, "PING_LUN_NUM");
            public final static Property ShareNum = new Property(6, Short.class, "ShareNum", false, "SHARE_NUM");
            public final static Property ZanNum = new Property(7, Short.class, "ZanNum", false, "ZAN_NUM");
            public final static Property CaiNum = new Property(8, Short.class, "CaiNum", false, "CAI_NUM");
            public final static Property IsCertify = new Property(9, Short.class, "IsCertify", false, "IS_CERTIFY");
            public final static Property ShareTitle = new Property(10, String.class, "ShareTitle", false, "SHARE_TITLE");
            public final static Property ShareMsg = new Property(11, String.class, "ShareMsg", false, "SHARE_MSG");
            public final static Property ShareSMsg = new Property(12, String.class, "ShareSMsg", false, "SHARE_SMSG");
            public final static Property ShareSPicPath = new Property(13, String.class, "ShareSPicPath", false, "SHARE_SPIC_PATH");
            public final static Property ShareUrl = new Property(14, String.class, "ShareUrl", false, "SHARE_URL");
            public final static Property PicPath = new Property(15, String.class, "PicPath", false, "PIC_PATH");
            public final static Property USign = new Property(16, String.class, "USign", false, "USIGN");
            public final static Property UImg = new Property(17, String.class, "UImg", false, "UIMG");
            /**
             * Property name "uGoodAt" matches the field's lower-case spelling, while the constant
             * is named UGoodAt.
             */
            public final static Property UGoodAt = new Property(18, String.class, "uGoodAt", false, "U_GOOD_AT");
            public final static Property Tag = new Property(19, String.class, "Tag", false, "TAG");
            public final static Property AtUNames = new Property(20, String.class, "AtUNames", false, "AT_UNAMES");
            public final static Property CName = new Property(21, String.class, "CName", false, "CNAME");
            public final static Property UTitle = new Property(22, String.class, "UTitle", false, "UTITLE");
            public final static Property UAliasName = new Property(23, String.class, "UAliasName", false, "UALIAS_NAME");
    }

    /**
     * Builds the DAO from configuration alone, without a session.
     */
    public MyShareDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as above but also hands a DaoSession to AbstractDao.
     */
    public MyShareDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the prefix becomes "IF NOT EXISTS ", so creating a table that
        // already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // 'ID' INTEGER PRIMARY KEY makes ID the SQLite rowid alias, which is what lets an insert
        // with a NULL ID receive a fresh key. Short and Long fields both become INTEGER and
        // Strings become TEXT, in ordinal order 0..23.
        db.execSQL("CREATE TABLE " + constraint + "'MyShare' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'ADD_TIME' INTEGER," + // 2: AddTime
                "'IS_ANONYMOUS' INTEGER," + // 3: IsAnonymous
                "'OPEN_STATE' INTEGER," + // 4: OpenState
                "'PING_LUN_NUM' INTEGER," + // 5: PingLunNum
                "'SHARE_NUM' INTEGER," + // 6: ShareNum
                "'ZAN_NUM' INTEGER," + // 7: ZanNum
                "'CAI_NUM' INTEGER," + // 8: CaiNum
                "'IS_CERTIFY' INTEGER," + // 9: IsCertify
                "'SHARE_TITLE' TEXT," + // 10: ShareTitle
                "'SHARE_MSG' TEXT," + // 11: ShareMsg
                "'SHARE_SMSG' TEXT," + // 12: ShareSMsg
                "'SHARE_SPIC_PATH' TEXT," + // 13: ShareSPicPath
                "'SHARE_URL' TEXT," + // 14: ShareUrl
                "'PIC_PATH' TEXT," + // 15: PicPath
                "'USIGN' TEXT," + // 16: USign
                "'UIMG' TEXT," + // 17: UImg
                "'U_GOOD_AT' TEXT," + // 18: uGoodAt
                "'TAG' TEXT," + // 19: Tag
                "'AT_UNAMES' TEXT," + // 20: AtUNames
                "'CNAME' TEXT," + // 21: CName
                "'UTITLE' TEXT," + // 22: UTitle
                "'UALIAS_NAME' TEXT);"); // 23: UAliasName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MyShare'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyShare entity) {
        // The statement is reused across entities, and a null field skips its bind call. Without
        // clearing, that slot would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();

        Long ID = entity.getID();
        // A null ID is left unbound (NULL), so SQLite assigns the key on insert; a non-null ID is
        // written as given.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(2, OwnerID);
        }

        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(3, AddTime);
        }

        Short IsAnonymous = entity.getIsAnonymous();
        if (IsAnonymous != null) {
            // The Short unboxes and widens to long for bindLong. For example, 5 is bound as 5L
            // into the INTEGER column.
            stmt.bindLong(4, IsAnonymous);
        }

        Short OpenState = entity.getOpenState();
        if (OpenState != null) {
            stmt.bindLong(5, OpenState);
        }

        Short PingLunNum = entity.getPingLunNum();
        if (PingLunNum != null) {
            stmt.bindLong(6, PingLunNum);
        }

        Short ShareNum = entity.getShareNum();
        if (ShareNum != null) {
            stmt.bindLong(7, ShareNum);
        }

        Short ZanNum = entity.getZanNum();
        if (ZanNum != null) {
            stmt.bindLong(8, ZanNum);
        }

        Short CaiNum = entity.getCaiNum();
        if (CaiNum != null) {
            stmt.bindLong(9, CaiNum);
        }

        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(10, IsCertify);
        }

        String ShareTitle = entity.getShareTitle();
        if (ShareTitle != null) {
            // Strings go through bindString. A null String is skipped, so the column gets NULL
            // rather than an empty string.
            stmt.bindString(11, ShareTitle);
        }

        String ShareMsg = entity.getShareMsg();
        if (ShareMsg != null) {
            stmt.bindString(12, ShareMsg);
        }

        String ShareSMsg = entity.getShareSMsg();
        if (ShareSMsg != null) {
            stmt.bindString(13, ShareSMsg);
        }

        String ShareSPicPath = entity.getShareSPicPath();
        if (ShareSPicPath != null) {
            stmt.bindString(14, ShareSPicPath);
        }

        String ShareUrl = entity.getShareUrl();
        if (ShareUrl != null) {
            stmt.bindString(15, ShareUrl);
        }

        String PicPath = entity.getPicPath();
        if (PicPath != null) {
            stmt.bindString(16, PicPath);
        }

        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(17, USign);
        }

        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(18, UImg);
        }

        String uGoodAt = entity.getUGoodAt();
        if (uGoodAt != null) {
            // Index 19 is ordinal 18 plus one, matching column U_GOOD_AT.
            stmt.bindString(19, uGoodAt);
        }

        String Tag = entity.getTag();
        if (Tag != null) {
            stmt.bindString(20, Tag);
        }

        String AtUNames = entity.getAtUNames();
        if (AtUNames != null) {
            stmt.bindString(21, AtUNames);
        }

        String CName = entity.getCName();
        if (CName != null) {
            stmt.bindString(22, CName);
        }

        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            stmt.bindString(23, UTitle);
        }

        String UAliasName = entity.getUAliasName();
        if (UAliasName != null) {
            // The last slot, 24, equals the column count; ordinal 23 plus one.
            stmt.bindString(24, UAliasName);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is its first
        // column. isNull is checked first so that a NULL key comes back as null rather than as the
        // cursor's numeric reading of NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MyShare readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 23 in order and passes them positionally to
        // the 24-argument constructor. Each NULL column becomes a null field.
        MyShare entity = new MyShare( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // AddTime
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // IsAnonymous
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4), // OpenState
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5), // PingLunNum
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6), // ShareNum
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7), // ZanNum
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8), // CaiNum
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // IsCertify
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ShareTitle
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ShareMsg
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ShareSMsg
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ShareSPicPath
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ShareUrl
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // PicPath
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // USign
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // UImg
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // uGoodAt
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // Tag
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // AtUNames
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // CName
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // UTitle
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // UAliasName
        );
        // Always a new instance; the cursor itself is not moved here.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MyShare entity, int offset) {
        // Overwrites every field of the given instance, ID included, so fields that are NULL in
        // the row become null even if they previously held values.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAddTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsAnonymous(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setOpenState(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4));
        entity.setPingLunNum(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5));
        entity.setShareNum(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6));
        entity.setZanNum(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
        entity.setCaiNum(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8));
        entity.setIsCertify(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
        entity.setShareTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShareMsg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShareSMsg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShareSPicPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShareUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPicPath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUSign(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUImg(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUGoodAt(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAtUNames(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUTitle(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUAliasName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(MyShare entity, long rowId) {
        // rowId is the id SQLite reports for the inserted row. For example, inserting with a null
        // ID that SQLite assigns as 7 sets the entity's ID to 7 and returns 7 as its key.
        entity.setID(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(MyShare entity) {
        // A null entity yields a null key instead of throwing; otherwise the entity's ID is
        // returned, which may itself be null before insert.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true, so AbstractDao may update existing MyShare rows.
        return true;
    }
}
