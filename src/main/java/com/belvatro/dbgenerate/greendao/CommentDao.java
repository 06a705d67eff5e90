/*
 * Persists Comment entities in the Comment SQLite table through greenDAO's AbstractDao, keyed by a
 * Long ID. All nineteen columns follow one order everywhere: Properties ordinals 0 to 18, the
 * createTable column list, bindValues parameters 1 to 19, and cursor positions offset to offset+18
 * in readKey and both readEntity overloads. Long, Integer and Short fields go into INTEGER columns
 * and String fields into TEXT columns. A null field is left unbound so it is stored as NULL, and a
 * NULL column is read back as null. updateKeyAfterInsert copies the inserted rowid into ID.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "Comment".
*/
public class CommentDao extends AbstractDao<Comment, Long> {

    /**
     * createTable and dropTable repeat the table name as a literal rather than using this
     * constant.
     */
    public static final String TABLENAME = "Comment";

    /**
     * Properties of entity Comment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID is the only primary-key property, and readKey depends on its ordinal being 0.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property FID = new Property(1, Long.class, "FID", false, "FID");
        public final static Property PID = new Property(2, Long.class, "PID", false, "PID");
        public final static Property UID = new Property(3, Long.class, "UID", false, "UID");
        public final static Property AddTime = new Property(4, Long.class, "AddTime", false, "ADD_TIME");
        /**
         * IsCertify uses Short here, whereas Business declares an Integer IsCertify; both are
         * stored in an INTEGER column.
         */
        public final static Property IsCertify = new Property(5, Short.class, "IsCertify", false, "IS_CERTIFY");
        public final static Property ZanNum = new Property(6, Integer.class, "ZanNum", false, "ZAN_NUM");
        public final static Property CaiNum = new Property(7, Integer.class, "CaiNum", false, "CAI_NUM");
        /**
         * Four Integer counters (ZanNum, CaiNum, UseFullNum, ShareNum) occupy ordinals 6 to 9 and
         * are bound at indexes 7 to 10.
         */
        public final static Property UseFullNum = new Property(8, Integer.class, "UseFullNum", false, "USE_FULL_NUM");
        public final static Property ShareNum = new Property(9, Integer.class, "ShareNum", false, "SHARE_NUM");
        /**
         * The Java property name is the lower-case chanel, but the getter and setter are getChanel
         * and setChanel, and the column is CHANEL.
         */
        public final static Property Chanel = new Property(10, String.class, "chanel", false, "CHANEL");
        public final static Property Msg = new Property(11, String.class, "Msg", false, "MSG");
        public final static Property AtUNames = new Property(12, String.class, "AtUNames", false, "AT_UNAMES");
        /**
         * The column here is UNICK_NAME, as in Business and unlike AtMe's U_NICK_NAME.
         */
        public final static Property UNickName = new Property(13, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property UImg = new Property(14, String.class, "UImg", false, "UIMG");
        public final static Property ReUser = new Property(15, String.class, "ReUser", false, "RE_USER");
        public final static Property UGoodAt = new Property(16, String.class, "uGoodAt", false, "U_GOOD_AT");
        public final static Property CName = new Property(17, String.class, "cName", false, "C_NAME");
        public final static Property UTitle = new Property(18, String.class, "UTitle", false, "UTITLE");
    };

    public CommentDao(DaoConfig config) {
        super(config);
    }
    
    public CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS 'Comment' (...), which is safe to run again on an
        // existing database; false raises an SQL error if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID INTEGER PRIMARY KEY is the rowid alias, which lets SQLite assign the key when ID is
        // unbound. AddTime is INTEGER here, unlike Business, where it is TEXT.
        db.execSQL("CREATE TABLE " + constraint + "'Comment' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'FID' INTEGER," + // 1: FID
                "'PID' INTEGER," + // 2: PID
                "'UID' INTEGER," + // 3: UID
                "'ADD_TIME' INTEGER," + // 4: AddTime
                "'IS_CERTIFY' INTEGER," + // 5: IsCertify
                "'ZAN_NUM' INTEGER," + // 6: ZanNum
                "'CAI_NUM' INTEGER," + // 7: CaiNum
                "'USE_FULL_NUM' INTEGER," + // 8: UseFullNum
                "'SHARE_NUM' INTEGER," + // 9: ShareNum
                "'CHANEL' TEXT," + // 10: chanel
                "'MSG' TEXT," + // 11: Msg
                "'AT_UNAMES' TEXT," + // 12: AtUNames
                "'UNICK_NAME' TEXT," + // 13: UNickName
                "'UIMG' TEXT," + // 14: UImg
                "'RE_USER' TEXT," + // 15: ReUser
                "'U_GOOD_AT' TEXT," + // 16: uGoodAt
                "'C_NAME' TEXT," + // 17: cName
                "'UTITLE' TEXT);"); // 18: UTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the Comment table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Comment'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Comment entity) {
        // Clearing first ensures that every null field skipped below reaches the row as NULL, not
        // as a value left from an earlier binding of the same statement.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Indexes are ordinal plus one, so ID uses 1 and UTitle, at ordinal 18, uses 19.
            stmt.bindLong(1, ID);
        }
 
        Long FID = entity.getFID();
        if (FID != null) {
            stmt.bindLong(2, FID);
        }
 
        Long PID = entity.getPID();
        if (PID != null) {
            stmt.bindLong(3, PID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(4, UID);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(5, AddTime);
        }
 
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            // The Short is widened to long for bindLong; for example, an IsCertify of 1 is bound
            // as 1L.
            stmt.bindLong(6, IsCertify);
        }
 
        Integer ZanNum = entity.getZanNum();
        if (ZanNum != null) {
            stmt.bindLong(7, ZanNum);
        }
 
        Integer CaiNum = entity.getCaiNum();
        if (CaiNum != null) {
            stmt.bindLong(8, CaiNum);
        }
 
        Integer UseFullNum = entity.getUseFullNum();
        if (UseFullNum != null) {
            stmt.bindLong(9, UseFullNum);
        }
 
        Integer ShareNum = entity.getShareNum();
        if (ShareNum != null) {
            stmt.bindLong(10, ShareNum);
        }
 
        String chanel = entity.getChanel();
        if (chanel != null) {
            // chanel is bound at index 11 because its ordinal is 10.
            stmt.bindString(11, chanel);
        }
 
        String Msg = entity.getMsg();
        if (Msg != null) {
            stmt.bindString(12, Msg);
        }
 
        String AtUNames = entity.getAtUNames();
        if (AtUNames != null) {
            stmt.bindString(13, AtUNames);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(14, UNickName);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(15, UImg);
        }
 
        String ReUser = entity.getReUser();
        if (ReUser != null) {
            stmt.bindString(16, ReUser);
        }
 
        String uGoodAt = entity.getUGoodAt();
        if (uGoodAt != null) {
            stmt.bindString(17, uGoodAt);
        }
 
        String cName = entity.getCName();
        if (cName != null) {
            stmt.bindString(18, cName);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            // UTitle is the last parameter, and its index of 19 matches the column count in
            // createTable.
            stmt.bindString(19, UTitle);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset is read, which lets callers obtain the ID without building
        // an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Comment readEntity(Cursor cursor, int offset) {
        // Arguments are read in ordinal order, and isNull guards every read so that NULL becomes
        // null rather than 0 or an empty value. IsCertify is read with getShort to match its Short
        // field, and with offset 0, column 5 fills IsCertify and column 10 fills chanel.
        Comment entity = new Comment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // PID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // UID
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // AddTime
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5), // IsCertify
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // ZanNum
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // CaiNum
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // UseFullNum
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // ShareNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chanel
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Msg
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // AtUNames
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // UNickName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // UImg
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ReUser
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // uGoodAt
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // cName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // UTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Comment entity, int offset) {
        // Overwrites all nineteen fields of the given instance, including ID, from the same
        // positions the constructor form reads.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAddTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIsCertify(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5));
        entity.setZanNum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCaiNum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setUseFullNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setShareNum(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setChanel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMsg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAtUNames(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUNickName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUImg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setReUser(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUGoodAt(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Comment entity, long rowId) {
        // The rowid SQLite assigned becomes the entity's ID, so an entity inserted with a null ID
        // whose row gets rowid 8 afterwards returns 8 from getID().
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Comment entity) {
        // A null entity, or one whose ID is still unset, gives a null key instead of an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true because Comment has setters, which updateKeyAfterInsert and the refreshing
        // readEntity overload use.
        return true;
    }
    
}
