/*
 * Maps Activities entities to rows of the SQLite table Activities through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity's 26 fields into a
 * statement, and the two readEntity overloads and readKey read them back from a cursor. Every path
 * depends on one shared column order: the ordinal in Properties, the column list in createTable,
 * the bind index minus one, and the position after the cursor offset. A field added or moved must
 * therefore be changed in all of them together. ID is the key, and SQLite fills it on insert when
 * it is null.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "Activities".
*/
public class ActivitiesDao extends AbstractDao<Activities, Long> {

    /**
     * The table name used by AbstractDao; createTable and dropTable write the same name as a
     * literal, so a rename must change all three places.
     */
    public static final String TABLENAME = "Activities";

    /**
     * Properties of entity Activities.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, entity property name, primary-key flag and
         * column name. The ordinal equals the column position after the cursor offset in
         * readEntity and is one less than the bind index in bindValues. ID is the only entry
         * flagged as primary key.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * ActivitiesType and Status are Short on the entity but stored in INTEGER columns; they
         * are bound with bindLong and read back with getShort.
         */
        public final static Property ActivitiesType = new Property(1, Short.class, "ActivitiesType", false, "ACTIVITIES_TYPE");
        public final static Property UID = new Property(2, Long.class, "UID", false, "UID");
        public final static Property ColID = new Property(3, Long.class, "colID", false, "COL_ID");
        public final static Property ClsID = new Property(4, Long.class, "clsID", false, "CLS_ID");
        /**
         * ApplyFee is the only Double property, so it alone maps to a REAL column and uses
         * bindDouble and getDouble.
         */
        public final static Property ApplyFee = new Property(5, Double.class, "applyFee", false, "APPLY_FEE");
        public final static Property LimitPerson = new Property(6, Integer.class, "limitPerson", false, "LIMIT_PERSON");
        public final static Property Status = new Property(7, Short.class, "Status", false, "STATUS");
        /**
         * Integer properties such as RowNumber and LimitPerson are bound with bindLong and read
         * back with getInt.
         */
        public final static Property RowNumber = new Property(8, Integer.class, "RowNumber", false, "ROW_NUMBER");
        /**
         * Ordinals 9 to 20, 23 and 24 are Strings stored as TEXT; time fields such as AddTime and
         * startTime are kept as text, not numbers.
         */
        public final static Property Title = new Property(9, String.class, "Title", false, "TITLE");
        public final static Property PicPath = new Property(10, String.class, "PicPath", false, "PIC_PATH");
        public final static Property Author = new Property(11, String.class, "Author", false, "AUTHOR");
        public final static Property AddTime = new Property(12, String.class, "AddTime", false, "ADD_TIME");
        public final static Property StartTime = new Property(13, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(14, String.class, "endTime", false, "END_TIME");
        public final static Property ApplyStartTime = new Property(15, String.class, "applyStartTime", false, "APPLY_START_TIME");
        public final static Property ApplyEndTime = new Property(16, String.class, "applyEndTime", false, "APPLY_END_TIME");
        public final static Property Address = new Property(17, String.class, "address", false, "ADDRESS");
        public final static Property Lbs = new Property(18, String.class, "lbs", false, "LBS");
        public final static Property ClsName = new Property(19, String.class, "clsName", false, "CLS_NAME");
        public final static Property ApplyString = new Property(20, String.class, "applyString", false, "APPLY_STRING");
        public final static Property ApplyNumber = new Property(21, Integer.class, "applyNumber", false, "APPLY_NUMBER");
        public final static Property CommentsNumber = new Property(22, Integer.class, "commentsNumber", false, "COMMENTS_NUMBER");
        public final static Property SummaryTime = new Property(23, String.class, "summaryTime", false, "SUMMARY_TIME");
        public final static Property SummaryPics = new Property(24, String.class, "summaryPics", false, "SUMMARY_PICS");
        /**
         * The last ordinal is 25, so the table has 26 columns and bindValues uses parameter
         * indexes 1 to 26.
         */
        public final static Property DfSDAY = new Property(25, Integer.class, "dfSDAY", false, "DF_SDAY");
    }

    public ActivitiesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also hands the DaoSession to AbstractDao; neither constructor adds state of its
     * own.
     */
    public ActivitiesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the prefix makes the statement a no-op on an existing table;
        // when false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. ID declared as INTEGER PRIMARY KEY
        // becomes SQLite's rowid alias, so an insert with a null ID receives a new row id.
        db.execSQL("CREATE TABLE " + constraint + "'Activities' (" +
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'ACTIVITIES_TYPE' INTEGER," + // 1: ActivitiesType
                "'UID' INTEGER," + // 2: UID
                "'COL_ID' INTEGER," + // 3: colID
                "'CLS_ID' INTEGER," + // 4: clsID
                "'APPLY_FEE' REAL," + // 5: applyFee
                "'LIMIT_PERSON' INTEGER," + // 6: limitPerson
                "'STATUS' INTEGER," + // 7: Status
                "'ROW_NUMBER' INTEGER," + // 8: RowNumber
                "'TITLE' TEXT," + // 9: Title
                "'PIC_PATH' TEXT," + // 10: PicPath
                "'AUTHOR' TEXT," + // 11: Author
                "'ADD_TIME' TEXT," + // 12: AddTime
                "'START_TIME' TEXT," + // 13: startTime
                "'END_TIME' TEXT," + // 14: endTime
                "'APPLY_START_TIME' TEXT," + // 15: applyStartTime
                "'APPLY_END_TIME' TEXT," + // 16: applyEndTime
                "'ADDRESS' TEXT," + // 17: address
                "'LBS' TEXT," + // 18: lbs
                "'CLS_NAME' TEXT," + // 19: clsName
                "'APPLY_STRING' TEXT," + // 20: applyString
                "'APPLY_NUMBER' INTEGER," + // 21: applyNumber
                "'COMMENTS_NUMBER' INTEGER," + // 22: commentsNumber
                "'SUMMARY_TIME' TEXT," + // 23: summaryTime
                "'SUMMARY_PICS' TEXT," + // 24: summaryPics
                "'DF_SDAY' INTEGER);"); // 25: dfSDAY
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Activities'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Activities entity) {
        // The statement may be reused for many entities. Clearing first resets every parameter to
        // NULL, so a field skipped below because it is null is stored as NULL, not as a value left
        // from an earlier entity.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Bind indexes are 1-based: index 1 is column ID, ordinal 0. A null ID stays unbound,
            // so SQLite picks the row id on insert.
            stmt.bindLong(1, ID);
        }
 
        Short ActivitiesType = entity.getActivitiesType();
        if (ActivitiesType != null) {
            // The Short value widens to long for bindLong, and SQLite stores it as INTEGER.
            stmt.bindLong(2, ActivitiesType);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(3, UID);
        }
 
        Long colID = entity.getColID();
        if (colID != null) {
            stmt.bindLong(4, colID);
        }
 
        Long clsID = entity.getClsID();
        if (clsID != null) {
            stmt.bindLong(5, clsID);
        }
 
        Double applyFee = entity.getApplyFee();
        if (applyFee != null) {
            // Example: an applyFee of 12.5 is bound to parameter 6, which is column APPLY_FEE,
            // ordinal 5.
            stmt.bindDouble(6, applyFee);
        }
 
        Integer limitPerson = entity.getLimitPerson();
        if (limitPerson != null) {
            stmt.bindLong(7, limitPerson);
        }
 
        Short Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(8, Status);
        }
 
        Integer RowNumber = entity.getRowNumber();
        if (RowNumber != null) {
            stmt.bindLong(9, RowNumber);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(10, Title);
        }
 
        String PicPath = entity.getPicPath();
        if (PicPath != null) {
            stmt.bindString(11, PicPath);
        }
 
        String Author = entity.getAuthor();
        if (Author != null) {
            stmt.bindString(12, Author);
        }
 
        String AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindString(13, AddTime);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(14, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(15, endTime);
        }
 
        String applyStartTime = entity.getApplyStartTime();
        if (applyStartTime != null) {
            stmt.bindString(16, applyStartTime);
        }
 
        String applyEndTime = entity.getApplyEndTime();
        if (applyEndTime != null) {
            stmt.bindString(17, applyEndTime);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(18, address);
        }
 
        String lbs = entity.getLbs();
        if (lbs != null) {
            stmt.bindString(19, lbs);
        }
 
        String clsName = entity.getClsName();
        if (clsName != null) {
            stmt.bindString(20, clsName);
        }
 
        String applyString = entity.getApplyString();
        if (applyString != null) {
            stmt.bindString(21, applyString);
        }
 
        Integer applyNumber = entity.getApplyNumber();
        if (applyNumber != null) {
            stmt.bindLong(22, applyNumber);
        }
 
        Integer commentsNumber = entity.getCommentsNumber();
        if (commentsNumber != null) {
            stmt.bindLong(23, commentsNumber);
        }
 
        String summaryTime = entity.getSummaryTime();
        if (summaryTime != null) {
            stmt.bindString(24, summaryTime);
        }
 
        String summaryPics = entity.getSummaryPics();
        if (summaryPics != null) {
            stmt.bindString(25, summaryPics);
        }
 
        Integer dfSDAY = entity.getDfSDAY();
        if (dfSDAY != null) {
            // Index 26 is the final parameter and matches ordinal 25, the last column in
            // createTable.
            stmt.bindLong(26, dfSDAY);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Activities entity) {
        // Returns null both for a null entity and for an entity whose ID has not been assigned
        // yet.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that the entity can be changed in place, so keys and
        // refreshed values may be written back through its setters.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Activities readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns that start at offset. Each column is tested with
        // isNull first, because the primitive getters cannot return null and the entity must keep
        // NULL apart from zero. Example: with offset 3, ID comes from column 3 and dfSDAY from
        // column 28.
        Activities entity = new Activities(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1), // ActivitiesType
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // UID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // colID
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // clsID
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // applyFee
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // limitPerson
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7), // Status
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // RowNumber
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PicPath
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Author
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // AddTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // startTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // endTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // applyStartTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // applyEndTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // address
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lbs
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // clsName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // applyString
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // applyNumber
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // commentsNumber
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // summaryTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // summaryPics
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25) // dfSDAY
        );
        // The returned entity is newly created; the in-place overload below is the path for
        // reusing an existing instance.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Activities entity, int offset) {
        // Overwrites every field of an existing entity, including ID, with the same column mapping
        // as the constructor path. A NULL column sets the field to null instead of leaving its old
        // value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivitiesType(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1));
        entity.setUID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setColID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setClsID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setApplyFee(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLimitPerson(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
        entity.setRowNumber(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPicPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAuthor(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAddTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStartTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEndTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setApplyStartTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setApplyEndTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLbs(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setClsName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setApplyString(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setApplyNumber(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setCommentsNumber(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setSummaryTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSummaryPics(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDfSDAY(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Activities entity, long rowId) {
        // rowId is the value SQLite returned for the insert, and because ID is the rowid alias it
        // equals the stored ID. Example: inserting with a null ID when the highest row id is 41
        // usually yields 42, which is written into the entity and returned.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, so a caller can get a row's ID without building the
        // whole entity; a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
