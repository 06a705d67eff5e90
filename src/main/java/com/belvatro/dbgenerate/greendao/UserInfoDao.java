/*
 * Maps UserInfo objects to rows of a SQLite table named UserInfo through greenDAO's AbstractDao,
 * with UID as the Long key. The column layout is fixed by position, so four things must agree:
 * each Property's ordinal, the column order in createTable, the 1-based bind index in bindValues,
 * and the cursor index offset+ordinal in both readEntity methods. bindValues turns an entity into
 * statement parameters for writes. The two readEntity overloads turn a cursor row into a new
 * entity or refill an existing one. readKey, getKey and updateKeyAfterInsert keep UID in step with
 * SQLite's row id. Every nullable field maps to SQL NULL in both directions.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The generic parameters tell AbstractDao that the entity type is UserInfo and the key type is
 * Long, matching the UID column.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long>
{
	/**
	 * Table name for greenDAO; it must match the literal 'UserInfo' in the CREATE and DROP
	 * statements below, which do not use this constant.
	 */
	public static final String TABLENAME = "UserInfo";

    /** Properties of entity UserInfo.<br/>
    * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
    
                        /**
                         * Each Property holds an ordinal, a Java type, an entity property name, a
                         * primary-key flag and a column name. UID is the only one with the flag
                         * set, and ordinals 0 to 32 are the column positions used throughout this
                         * class. Renaming a column here without changing createTable would make
                         * queries name a column the table lacks.
                         */
                        public final static Property UID =
                            new Property(0, Long.class, "UID", true, "UID");
                
            public final static Property OwnerID =
                            new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
                
            public final static Property FocusNum =
                            new Property(2, Integer.class, "focusNum", false, "FOCUS_NUM");
                
            public final static Property FansNum =
                            new Property(3, Integer.class, "fansNum", false, "FANS_NUM");
                
            public final static Property ZanNum =
                            new Property(4, Integer.class, "ZanNum", false, "ZAN_NUM");
                
            public final static Property FriendsNum =
                            new Property(5, Integer.class, "friendsNum", false, "FRIENDS_NUM");
                
            /**
             * This is the only Double property; it is stored in a REAL column and read with
             * getDouble, while every other numeric property uses an INTEGER column.
             */
            public final static Property InfluenceIndexPercent =
                            new Property(6, Double.class, "InfluenceIndexPercent", false, "INFLUENCE_INDEX_PERCENT");
                
            public final static Property InfluenceIndex =
                            new Property(7, Integer.class, "InfluenceIndex", false, "INFLUENCE_INDEX");
                
            /**
             * The Short flags at ordinals 8 to 16 are stored as INTEGER, written with bindLong,
             * which widens the value, and read back with getShort.
             */
            public final static Property IsFocus =
                            new Property(8, Short.class, "isFocus", false, "IS_FOCUS");
                
            public final static Property IsFriends =
                            new Property(9, Short.class, "isFriends", false, "IS_FRIENDS");
                
            public final static Property IsInBlack =
                            new Property(10, Short.class, "isInBlack", false, "IS_IN_BLACK");
                
            public final static Property IsNotifyCompInfo =
                            new Property(11, Short.class, "isNotifyCompInfo", false, "IS_NOTIFY_COMP_INFO");
                
            public final static Property IsNotifyCompInfoEdu =
                            new Property(12, Short.class, "isNotifyCompInfoEdu", false, "IS_NOTIFY_COMP_INFO_EDU");
                
            public final static Property IsNotifyCompInfoWorkExp =
                            new Property(13, Short.class, "isNotifyCompInfoWorkExp", false, "IS_NOTIFY_COMP_INFO_WORK_EXP");
                
            public final static Property IsAddInfluence =
                            new Property(14, Short.class, "isAddInfluence", false, "IS_ADD_INFLUENCE");
                
            public final static Property IsCertify =
                            new Property(15, Short.class, "IsCertify", false, "IS_CERTIFY");
                
            public final static Property AddFriendsNeedCertify =
                            new Property(16, Short.class, "AddFriendsNeedCertify", false, "ADD_FRIENDS_NEED_CERTIFY");
                
            /**
             * Properties from ordinal 17 onward are Strings stored in TEXT columns.
             */
            public final static Property CName =
                            new Property(17, String.class, "CName", false, "CNAME");
                
            public final static Property UTitle =
                            new Property(18, String.class, "UTitle", false, "UTITLE");
                
            public final static Property UNickName =
                            new Property(19, String.class, "UNickName", false, "UNICK_NAME");
                
            public final static Property USex =
                            new Property(20, String.class, "USex", false, "USEX");
                
            public final static Property UImg =
                            new Property(21, String.class, "UImg", false, "UIMG");
                
            public final static Property USign =
                            new Property(22, String.class, "USign", false, "USIGN");
                
            public final static Property UGoodAt =
                            new Property(23, String.class, "UGoodAt", false, "UGOOD_AT");
                
            public final static Property UIntro =
                            new Property(24, String.class, "UIntro", false, "UINTRO");
                
            public final static Property UProvince =
                            new Property(25, String.class, "UProvince", false, "UPROVINCE");
                
            public final static Property UCity =
                            new Property(26, String.class, "UCity", false, "UCITY");
                
            public final static Property SMobileNo =
                            new Property(27, String.class, "SMobileNo", false, "SMOBILE_NO");
                
            public final static Property SWeiXin =
                            new Property(28, String.class, "SWeiXin", false, "SWEI_XIN");
                
            public final static Property SWeiBo =
                            new Property(29, String.class, "SWeiBo", false, "SWEI_BO");
                
            public final static Property SWeiBoUID =
                            new Property(30, String.class, "SWeiBoUID", false, "SWEI_BO_UID");
                
            public final static Property SWeiBoUrl =
                            new Property(31, String.class, "SWeiBoUrl", false, "SWEI_BO_URL");
                
            /**
             * This is the last property, at ordinal 32; a new property would need ordinal 33, a
             * column appended in createTable, bind index 34 and cursor index offset + 33.
             */
            public final static Property SQQ =
                            new Property(32, String.class, "SQQ", false, "SQQ");
    }

	/**
	 * Builds the DAO from table configuration alone, without a session.
	 */
	public UserInfoDao(DaoConfig config)
	{
		super(config);
	}

	/**
	 * Builds the DAO bound to a session, which is passed on to AbstractDao.
	 */
	public UserInfoDao(DaoConfig config, DaoSession daoSession)
	{
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists)
	{
		// With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'UserInfo' (...),
		// so calling it on an existing table does nothing instead of raising an SQLite error.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// UID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id.
		// That is why an insert with no bound UID gets a generated id, and why
		// updateKeyAfterInsert can copy rowId into the entity. No column has a NOT NULL
		// constraint, so every field may be NULL.
		db.execSQL("CREATE TABLE " + constraint + "'UserInfo' (" +
				"'UID' INTEGER PRIMARY KEY ," + // 0: UID
				"'OWNER_ID' INTEGER," + // 1: OwnerID
				"'FOCUS_NUM' INTEGER," + // 2: focusNum
				"'FANS_NUM' INTEGER," + // 3: fansNum
				"'ZAN_NUM' INTEGER," + // 4: ZanNum
				"'FRIENDS_NUM' INTEGER," + // 5: friendsNum
				"'INFLUENCE_INDEX_PERCENT' REAL," + // 6: InfluenceIndexPercent
				"'INFLUENCE_INDEX' INTEGER," + // 7: InfluenceIndex
				"'IS_FOCUS' INTEGER," + // 8: isFocus
				"'IS_FRIENDS' INTEGER," + // 9: isFriends
				"'IS_IN_BLACK' INTEGER," + // 10: isInBlack
				"'IS_NOTIFY_COMP_INFO' INTEGER," + // 11: isNotifyCompInfo
				"'IS_NOTIFY_COMP_INFO_EDU' INTEGER," + // 12: isNotifyCompInfoEdu
				"'IS_NOTIFY_COMP_INFO_WORK_EXP' INTEGER," + // 13: isNotifyCompInfoWorkExp
				"'IS_ADD_INFLUENCE' INTEGER," + // 14: isAddInfluence
				"'IS_CERTIFY' INTEGER," + // 15: IsCertify
				"'ADD_FRIENDS_NEED_CERTIFY' INTEGER," + // 16: AddFriendsNeedCertify
				"'CNAME' TEXT," + // 17: CName
				"'UTITLE' TEXT," + // 18: UTitle
				"'UNICK_NAME' TEXT," + // 19: UNickName
				"'USEX' TEXT," + // 20: USex
				"'UIMG' TEXT," + // 21: UImg
				"'USIGN' TEXT," + // 22: USign
				"'UGOOD_AT' TEXT," + // 23: UGoodAt
				"'UINTRO' TEXT," + // 24: UIntro
				"'UPROVINCE' TEXT," + // 25: UProvince
				"'UCITY' TEXT," + // 26: UCity
				"'SMOBILE_NO' TEXT," + // 27: SMobileNo
				"'SWEI_XIN' TEXT," + // 28: SWeiXin
				"'SWEI_BO' TEXT," + // 29: SWeiBo
				"'SWEI_BO_UID' TEXT," + // 30: SWeiBoUID
				"'SWEI_BO_URL' TEXT," + // 31: SWeiBoUrl
				"'SQQ' TEXT);"); // 32: SQQ
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists)
	{
		// With ifExists false, dropping a table that does not exist makes execSQL throw.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UserInfo'";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt, UserInfo entity)
	{
		// Clears earlier bindings because the statement may be reused. A field skipped below
		// because it is null then stays unbound, which SQLite treats as NULL, instead of keeping
		// the previous entity's value.
		stmt.clearBindings();

		// Bind indices are 1-based, so each field goes to its property ordinal plus one; UID, at
		// ordinal 0, binds at 1.
		Long UID = entity.getUID();
		// A null UID leaves parameter 1 unbound, so SQLite assigns a new row id on insert.
		if (UID != null)
		{
			stmt.bindLong(1, UID);
		}

		Long OwnerID = entity.getOwnerID();
		if (OwnerID != null)
		{
			stmt.bindLong(2, OwnerID);
		}

		// bindLong widens Integer values to long.
		Integer focusNum = entity.getFocusNum();
		if (focusNum != null)
		{
			stmt.bindLong(3, focusNum);
		}

		Integer fansNum = entity.getFansNum();
		if (fansNum != null)
		{
			stmt.bindLong(4, fansNum);
		}

		Integer ZanNum = entity.getZanNum();
		if (ZanNum != null)
		{
			stmt.bindLong(5, ZanNum);
		}

		Integer friendsNum = entity.getFriendsNum();
		if (friendsNum != null)
		{
			stmt.bindLong(6, friendsNum);
		}

		// Bound at index 7 with bindDouble, matching the REAL column at ordinal 6.
		Double InfluenceIndexPercent = entity.getInfluenceIndexPercent();
		if (InfluenceIndexPercent != null)
		{
			stmt.bindDouble(7, InfluenceIndexPercent);
		}

		Integer InfluenceIndex = entity.getInfluenceIndex();
		if (InfluenceIndex != null)
		{
			stmt.bindLong(8, InfluenceIndex);
		}

		// Short flags widen to long for bindLong; for example, a value of 1 is stored as INTEGER
		// 1.
		Short isFocus = entity.getIsFocus();
		if (isFocus != null)
		{
			stmt.bindLong(9, isFocus);
		}

		Short isFriends = entity.getIsFriends();
		if (isFriends != null)
		{
			stmt.bindLong(10, isFriends);
		}

		Short isInBlack = entity.getIsInBlack();
		if (isInBlack != null)
		{
			stmt.bindLong(11, isInBlack);
		}

		Short isNotifyCompInfo = entity.getIsNotifyCompInfo();
		if (isNotifyCompInfo != null)
		{
			stmt.bindLong(12, isNotifyCompInfo);
		}

		Short isNotifyCompInfoEdu = entity.getIsNotifyCompInfoEdu();
		if (isNotifyCompInfoEdu != null)
		{
			stmt.bindLong(13, isNotifyCompInfoEdu);
		}

		Short isNotifyCompInfoWorkExp = entity.getIsNotifyCompInfoWorkExp();
		if (isNotifyCompInfoWorkExp != null)
		{
			stmt.bindLong(14, isNotifyCompInfoWorkExp);
		}

		Short isAddInfluence = entity.getIsAddInfluence();
		if (isAddInfluence != null)
		{
			stmt.bindLong(15, isAddInfluence);
		}

		Short IsCertify = entity.getIsCertify();
		if (IsCertify != null)
		{
			stmt.bindLong(16, IsCertify);
		}

		Short AddFriendsNeedCertify = entity.getAddFriendsNeedCertify();
		if (AddFriendsNeedCertify != null)
		{
			stmt.bindLong(17, AddFriendsNeedCertify);
		}

		// Strings bind with bindString; CName, at ordinal 17, takes index 18.
		String CName = entity.getCName();
		if (CName != null)
		{
			stmt.bindString(18, CName);
		}

		String UTitle = entity.getUTitle();
		if (UTitle != null)
		{
			stmt.bindString(19, UTitle);
		}

		String UNickName = entity.getUNickName();
		if (UNickName != null)
		{
			stmt.bindString(20, UNickName);
		}

		String USex = entity.getUSex();
		if (USex != null)
		{
			stmt.bindString(21, USex);
		}

		String UImg = entity.getUImg();
		if (UImg != null)
		{
			stmt.bindString(22, UImg);
		}

		String USign = entity.getUSign();
		if (USign != null)
		{
			stmt.bindString(23, USign);
		}

		String UGoodAt = entity.getUGoodAt();
		if (UGoodAt != null)
		{
			stmt.bindString(24, UGoodAt);
		}

		String UIntro = entity.getUIntro();
		if (UIntro != null)
		{
			stmt.bindString(25, UIntro);
		}

		String UProvince = entity.getUProvince();
		if (UProvince != null)
		{
			stmt.bindString(26, UProvince);
		}

		String UCity = entity.getUCity();
		if (UCity != null)
		{
			stmt.bindString(27, UCity);
		}

		String SMobileNo = entity.getSMobileNo();
		if (SMobileNo != null)
		{
			stmt.bindString(28, SMobileNo);
		}

		String SWeiXin = entity.getSWeiXin();
		if (SWeiXin != null)
		{
			stmt.bindString(29, SWeiXin);
		}

		String SWeiBo = entity.getSWeiBo();
		if (SWeiBo != null)
		{
			stmt.bindString(30, SWeiBo);
		}

		String SWeiBoUID = entity.getSWeiBoUID();
		if (SWeiBoUID != null)
		{
			stmt.bindString(31, SWeiBoUID);
		}

		String SWeiBoUrl = entity.getSWeiBoUrl();
		if (SWeiBoUrl != null)
		{
			stmt.bindString(32, SWeiBoUrl);
		}

		// SQQ, at ordinal 32, binds at index 33, the last of one parameter per table column.
		String SQQ = entity.getSQQ();
		if (SQQ != null)
		{
			stmt.bindString(33, SQQ);
		}
	}

	/** @inheritdoc */
	@Override
	public Long getKey(UserInfo entity)
	{
		// Returns null for a null entity instead of throwing, and also returns null for an entity
		// that has not yet been given a UID.
		return entity != null ? entity.getUID() : null;
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable()
	{
		// Returning true lets AbstractDao update existing rows of this entity; the second
		// readEntity relies on UserInfo having a setter for every field.
		return true;
	}

	/** @inheritdoc */
	@Override
	public UserInfo readEntity(Cursor cursor, int offset)
	{
		// Reads one row starting at column offset, so this entity's columns can follow other
		// columns in a wider query. Each column is checked with isNull first because the result of
		// getLong, getInt, getShort or getDouble on NULL is implementation-defined. For example,
		// with offset 0 a NULL FANS_NUM at column 3 yields a null fansNum, not 0. The argument
		// order must match UserInfo's constructor parameters.
		UserInfo entity = new UserInfo(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // UID
				cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
				cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // focusNum
				cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // fansNum
				cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ZanNum
				cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // friendsNum
				cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // InfluenceIndexPercent
				cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // InfluenceIndex
				cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8), // isFocus
				cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // isFriends
				cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10), // isInBlack
				cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11), // isNotifyCompInfo
				cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12), // isNotifyCompInfoEdu
				cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13), // isNotifyCompInfoWorkExp
				cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14), // isAddInfluence
				cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15), // IsCertify
				cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16), // AddFriendsNeedCertify
				cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // CName
				cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // UTitle
				cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // UNickName
				cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // USex
				cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // UImg
				cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // USign
				cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // UGoodAt
				cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // UIntro
				cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // UProvince
				cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // UCity
				cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // SMobileNo
				cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // SWeiXin
				cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // SWeiBo
				cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // SWeiBoUID
				cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // SWeiBoUrl
				cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // SQQ
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, UserInfo entity, int offset)
	{
		// Refills an existing entity in place using the same column positions as the constructor
		// form. It overwrites every field, and sets a field to null where the row holds NULL.
		entity.setUID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
		entity.setFocusNum(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
		entity.setFansNum(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
		entity.setZanNum(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
		entity.setFriendsNum(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
		entity.setInfluenceIndexPercent(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
		entity.setInfluenceIndex(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
		entity.setIsFocus(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8));
		entity.setIsFriends(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
		entity.setIsInBlack(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10));
		entity.setIsNotifyCompInfo(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11));
		entity.setIsNotifyCompInfoEdu(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12));
		entity.setIsNotifyCompInfoWorkExp(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13));
		entity.setIsAddInfluence(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14));
		entity.setIsCertify(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15));
		entity.setAddFriendsNeedCertify(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16));
		entity.setCName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
		entity.setUTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
		entity.setUNickName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
		entity.setUSex(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
		entity.setUImg(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
		entity.setUSign(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
		entity.setUGoodAt(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
		entity.setUIntro(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
		entity.setUProvince(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
		entity.setUCity(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
		entity.setSMobileNo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
		entity.setSWeiXin(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
		entity.setSWeiBo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
		entity.setSWeiBoUID(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
		entity.setSWeiBoUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
		entity.setSQQ(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset)
	{
		// Reads only the key column, UID at offset + 0, so a caller can get the id without
		// building an entity.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(UserInfo entity, long rowId)
	{
		// After an insert, stores SQLite's generated row id into the entity; because UID aliases
		// the row id, the returned value equals the new UID, so rowId 42 gives UID 42.
		entity.setUID(rowId);
		return rowId;
	}
}
