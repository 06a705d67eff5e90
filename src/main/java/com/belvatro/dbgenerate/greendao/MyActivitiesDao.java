/*
 * Maps MyActivities objects to rows of the 25-column MyActivities table, keyed by ID in the first
 * column. Properties fixes ordinals 0 to 24. createTable declares the columns in that order,
 * bindValues writes each field at ordinal plus one, and both readEntity overloads read at cursor
 * offset plus ordinal, so a column added or moved in one place must be moved in all of them. Null
 * fields stay unbound and become NULL. After an insert, updateKeyAfterInsert copies the row id
 * back into the entity so later updates and deletes can find it by key.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MyActivities".
*/
public class MyActivitiesDao extends AbstractDao<MyActivities, Long> {

    /**
     * createTable and dropTable spell the name out in their SQL, so changing this constant alone
     * does not rename the table.
     */
    public static final String TABLENAME = "MyActivities";

    /**
     * Properties of entity MyActivities.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID is ordinal 0 and the only property marked as key, so readKey reads offset plus 0.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
        /**
         * Short properties are stored as INTEGER columns and bound with bindLong.
         */
        public final static Property IsPub = new Property(2, Short.class, "IsPub", false, "IS_PUB");
        public final static Property UID = new Property(3, Long.class, "UID", false, "UID");
        public final static Property ColID = new Property(4, Long.class, "ColID", false, "COL_ID");
        public final static Property ClsID = new Property(5, Long.class, "ClsID", false, "CLS_ID");
        /**
         * The only Double property; it maps to a REAL column and is bound with bindDouble.
         */
        public final static Property ApplyFee = new Property(6, Double.class, "ApplyFee", false, "APPLY_FEE");
        /**
         * Integer binds as long and reads back through getInt.
         */
        public final static Property LimitPerson = new Property(7, Integer.class, "LimitPerson", false, "LIMIT_PERSON");
        public final static Property Status = new Property(8, Short.class, "Status", false, "STATUS");
        public final static Property DisStatus = new Property(9, Short.class, "DisStatus", false, "DIS_STATUS");
        public final static Property HasDiscuss = new Property(10, Short.class, "HasDiscuss", false, "HAS_DISCUSS");
        public final static Property DfSDAY = new Property(11, Short.class, "DfSDAY", false, "DF_SDAY");
        public final static Property Title = new Property(12, String.class, "Title", false, "TITLE");
        public final static Property PicPath = new Property(13, String.class, "PicPath", false, "PIC_PATH");
        public final static Property Author = new Property(14, String.class, "Author", false, "AUTHOR");
        /**
         * Time properties are Long and map to INTEGER columns one to one.
         */
        public final static Property AddTime = new Property(15, Long.class, "AddTime", false, "ADD_TIME");
        public final static Property StartTime = new Property(16, Long.class, "StartTime", false, "START_TIME");
        public final static Property EndTime = new Property(17, Long.class, "EndTime", false, "END_TIME");
        public final static Property ApplyStartTime = new Property(18, Long.class, "ApplyStartTime", false, "APPLY_START_TIME");
        public final static Property ApplyEndTime = new Property(19, Long.class, "ApplyEndTime", false, "APPLY_END_TIME");
        public final static Property Address = new Property(20, String.class, "Address", false, "ADDRESS");
        public final static Property Lbs = new Property(21, String.class, "Lbs", false, "LBS");
        public final static Property ClsName = new Property(22, String.class, "ClsName", false, "CLS_NAME");
        public final static Property SummaryTime = new Property(23, Long.class, "SummaryTime", false, "SUMMARY_TIME");
        /**
         * The highest ordinal is 24, so there are 25 columns and bindValues ends at parameter 25.
         */
        public final static Property SummaryPics = new Property(24, String.class, "SummaryPics", false, "SUMMARY_PICS");
    };

    public MyActivitiesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when a DaoSession builds the DAO, so loaded objects take part in that session's
     * identity scope.
     */
    public MyActivitiesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty prefix gives plain CREATE TABLE, which throws if MyActivities already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY is the SQLite rowid, so inserting with ID unbound assigns the
        // next id. Every other column is nullable and has no default, so an unbound field stores
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "'MyActivities' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'IS_PUB' INTEGER," + // 2: IsPub
                "'UID' INTEGER," + // 3: UID
                "'COL_ID' INTEGER," + // 4: ColID
                "'CLS_ID' INTEGER," + // 5: ClsID
                "'APPLY_FEE' REAL," + // 6: ApplyFee
                "'LIMIT_PERSON' INTEGER," + // 7: LimitPerson
                "'STATUS' INTEGER," + // 8: Status
                "'DIS_STATUS' INTEGER," + // 9: DisStatus
                "'HAS_DISCUSS' INTEGER," + // 10: HasDiscuss
                "'DF_SDAY' INTEGER," + // 11: DfSDAY
                "'TITLE' TEXT," + // 12: Title
                "'PIC_PATH' TEXT," + // 13: PicPath
                "'AUTHOR' TEXT," + // 14: Author
                "'ADD_TIME' INTEGER," + // 15: AddTime
                "'START_TIME' INTEGER," + // 16: StartTime
                "'END_TIME' INTEGER," + // 17: EndTime
                "'APPLY_START_TIME' INTEGER," + // 18: ApplyStartTime
                "'APPLY_END_TIME' INTEGER," + // 19: ApplyEndTime
                "'ADDRESS' TEXT," + // 20: Address
                "'LBS' TEXT," + // 21: Lbs
                "'CLS_NAME' TEXT," + // 22: ClsName
                "'SUMMARY_TIME' INTEGER," + // 23: SummaryTime
                "'SUMMARY_PICS' TEXT);"); // 24: SummaryPics
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MyActivities'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyActivities entity) {
        // The base class reuses this statement. Clearing first makes each null field below store
        // NULL rather than the value from the previous entity.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Parameter index is ordinal plus one, since SQLite parameters start at 1; ID stays
            // unbound when null so SQLite chooses the rowid.
            stmt.bindLong(1, ID);
        }
 
        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(2, OwnerID);
        }
 
        Short IsPub = entity.getIsPub();
        if (IsPub != null) {
            // The Short is widened to long, so a value of 1 is stored as the INTEGER 1.
            stmt.bindLong(3, IsPub);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(4, UID);
        }
 
        Long ColID = entity.getColID();
        if (ColID != null) {
            stmt.bindLong(5, ColID);
        }
 
        Long ClsID = entity.getClsID();
        if (ClsID != null) {
            stmt.bindLong(6, ClsID);
        }
 
        Double ApplyFee = entity.getApplyFee();
        if (ApplyFee != null) {
            // Bound as a double, matching the REAL column type.
            stmt.bindDouble(7, ApplyFee);
        }
 
        Integer LimitPerson = entity.getLimitPerson();
        if (LimitPerson != null) {
            // The Integer is widened to long for binding.
            stmt.bindLong(8, LimitPerson);
        }
 
        Short Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(9, Status);
        }
 
        Short DisStatus = entity.getDisStatus();
        if (DisStatus != null) {
            stmt.bindLong(10, DisStatus);
        }
 
        Short HasDiscuss = entity.getHasDiscuss();
        if (HasDiscuss != null) {
            stmt.bindLong(11, HasDiscuss);
        }
 
        Short DfSDAY = entity.getDfSDAY();
        if (DfSDAY != null) {
            stmt.bindLong(12, DfSDAY);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            // Strings are bound as TEXT; an empty string is stored as is and stays distinct from
            // NULL.
            stmt.bindString(13, Title);
        }
 
        String PicPath = entity.getPicPath();
        if (PicPath != null) {
            stmt.bindString(14, PicPath);
        }
 
        String Author = entity.getAuthor();
        if (Author != null) {
            stmt.bindString(15, Author);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            // Long time values are bound unchanged at index 16 (ordinal 15).
            stmt.bindLong(16, AddTime);
        }
 
        Long StartTime = entity.getStartTime();
        if (StartTime != null) {
            stmt.bindLong(17, StartTime);
        }
 
        Long EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindLong(18, EndTime);
        }
 
        Long ApplyStartTime = entity.getApplyStartTime();
        if (ApplyStartTime != null) {
            stmt.bindLong(19, ApplyStartTime);
        }
 
        Long ApplyEndTime = entity.getApplyEndTime();
        if (ApplyEndTime != null) {
            stmt.bindLong(20, ApplyEndTime);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(21, Address);
        }
 
        String Lbs = entity.getLbs();
        if (Lbs != null) {
            stmt.bindString(22, Lbs);
        }
 
        String ClsName = entity.getClsName();
        if (ClsName != null) {
            stmt.bindString(23, ClsName);
        }
 
        Long SummaryTime = entity.getSummaryTime();
        if (SummaryTime != null) {
            stmt.bindLong(24, SummaryTime);
        }
 
        String SummaryPics = entity.getSummaryPics();
        if (SummaryPics != null) {
            // Last parameter: ordinal 24 binds at index 25.
            stmt.bindString(25, SummaryPics);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so with offset 0 it is column 0. A NULL column gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyActivities readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset plus ordinal. With offset 10, ID is column 10 and
        // SummaryPics is column 34. Short columns use getShort and the fee uses getDouble,
        // matching the field types.
        MyActivities entity = new MyActivities( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2), // IsPub
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // UID
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // ColID
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // ClsID
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // ApplyFee
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // LimitPerson
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8), // Status
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // DisStatus
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10), // HasDiscuss
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11), // DfSDAY
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Title
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // PicPath
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Author
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // AddTime
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // StartTime
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // EndTime
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // ApplyStartTime
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // ApplyEndTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Address
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // Lbs
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ClsName
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // SummaryTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // SummaryPics
        );
        // A new object is returned for each call; whether it is cached per key is decided by the
        // session's identity scope.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyActivities entity, int offset) {
        // Overwrites every field of an object the caller already holds, including ones that are
        // now NULL, using the same positions as the constructor path.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsPub(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2));
        entity.setUID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setColID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setClsID(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setApplyFee(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLimitPerson(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8));
        entity.setDisStatus(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
        entity.setHasDiscuss(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10));
        entity.setDfSDAY(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11));
        entity.setTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPicPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAuthor(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAddTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setStartTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setEndTime(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setApplyStartTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setApplyEndTime(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setAddress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLbs(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setClsName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSummaryTime(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setSummaryPics(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MyActivities entity, long rowId) {
        // Stores the SQLite row id in ID, so an entity inserted with a null ID now carries its
        // key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyActivities entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets the base class run UPDATE statements for MyActivities rows.
        return true;
    }
    
}
