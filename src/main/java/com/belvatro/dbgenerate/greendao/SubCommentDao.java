/*
 * Maps SubComment objects to rows of the SQLite table SubComment through the greenDAO AbstractDao
 * hooks. Fourteen columns keep one order shared by the Properties ordinals, the CREATE TABLE
 * column list, the bind indices and the cursor reads, so all four must change together. Inserts
 * bind every non-null field, and SQLite fills a null ID, which updateKeyAfterInsert copies back
 * into the entity. Reads turn NULL columns into null fields, and the key is always the ID column.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SubComment".
*/
public class SubCommentDao extends AbstractDao<SubComment, Long> {

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "SubComment";

    /**
     * Properties of entity SubComment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; readKey and readEntity take ID from offset + 0,
         * and bindValues binds it at index 1.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property UID = new Property(1, Long.class, "UID", false, "UID");
        public final static Property PID = new Property(2, Long.class, "PID", false, "PID");
        public final static Property AddTime = new Property(3, Long.class, "AddTime", false, "ADD_TIME");
        public final static Property ReUID = new Property(4, Long.class, "ReUID", false, "RE_UID");
        /**
         * Integer in the entity but an INTEGER column, bound with bindLong and read with getInt;
         * the same holds for the three counters that follow.
         */
        public final static Property ZanNum = new Property(5, Integer.class, "ZanNum", false, "ZAN_NUM");
        public final static Property CaiNum = new Property(6, Integer.class, "CaiNum", false, "CAI_NUM");
        public final static Property UseFullNum = new Property(7, Integer.class, "UseFullNum", false, "USE_FULL_NUM");
        public final static Property ShareNum = new Property(8, Integer.class, "ShareNum", false, "SHARE_NUM");
        public final static Property Msg = new Property(9, String.class, "Msg", false, "MSG");
        public final static Property UNickName = new Property(10, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property UImg = new Property(11, String.class, "UImg", false, "UIMG");
        public final static Property ReUser = new Property(12, String.class, "ReUser", false, "RE_USER");
        public final static Property AtUNames = new Property(13, String.class, "AtUNames", false, "AT_UNAMES");
    };

    public SubCommentDao(DaoConfig config) {
        super(config);
    }
    
    public SubCommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing false makes the CREATE fail if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY is the SQLite rowid alias, so an insert that leaves ID NULL
        // receives a new id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'SubComment' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'UID' INTEGER," + // 1: UID
                "'PID' INTEGER," + // 2: PID
                "'ADD_TIME' INTEGER," + // 3: AddTime
                "'RE_UID' INTEGER," + // 4: ReUID
                "'ZAN_NUM' INTEGER," + // 5: ZanNum
                "'CAI_NUM' INTEGER," + // 6: CaiNum
                "'USE_FULL_NUM' INTEGER," + // 7: UseFullNum
                "'SHARE_NUM' INTEGER," + // 8: ShareNum
                "'MSG' TEXT," + // 9: Msg
                "'UNICK_NAME' TEXT," + // 10: UNickName
                "'UIMG' TEXT," + // 11: UImg
                "'RE_USER' TEXT," + // 12: ReUser
                "'AT_UNAMES' TEXT);"); // 13: AtUNames
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, execSQL throws when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SubComment'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubComment entity) {
        // Clearing ensures that any field skipped below is stored as NULL rather than keeping a
        // value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        // Each bind index is its Property ordinal plus one because SQLite parameters start at 1.
        // For example, Msg has ordinal 9 and is bound at index 10.
        Long ID = entity.getID();
        if (ID != null) {
            // Leaving a null ID unbound lets SQLite choose the row id on insert.
            stmt.bindLong(1, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(2, UID);
        }
 
        Long PID = entity.getPID();
        if (PID != null) {
            stmt.bindLong(3, PID);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(4, AddTime);
        }
 
        Long ReUID = entity.getReUID();
        if (ReUID != null) {
            stmt.bindLong(5, ReUID);
        }
 
        Integer ZanNum = entity.getZanNum();
        if (ZanNum != null) {
            // The Integer widens to long, since SQLiteStatement binds integers only as long.
            stmt.bindLong(6, ZanNum);
        }
 
        Integer CaiNum = entity.getCaiNum();
        if (CaiNum != null) {
            stmt.bindLong(7, CaiNum);
        }
 
        Integer UseFullNum = entity.getUseFullNum();
        if (UseFullNum != null) {
            stmt.bindLong(8, UseFullNum);
        }
 
        Integer ShareNum = entity.getShareNum();
        if (ShareNum != null) {
            stmt.bindLong(9, ShareNum);
        }
 
        String Msg = entity.getMsg();
        if (Msg != null) {
            stmt.bindString(10, Msg);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(11, UNickName);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(12, UImg);
        }
 
        String ReUser = entity.getReUser();
        if (ReUser != null) {
            stmt.bindString(13, ReUser);
        }
 
        String AtUNames = entity.getAtUNames();
        if (AtUNames != null) {
            stmt.bindString(14, AtUNames);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset + 0, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubComment readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL numbers as null instead of the 0 that getLong or getInt
        // would return. The offset shifts all columns together: with offset 3, ID is read from
        // column 3 and AtUNames from column 16.
        SubComment entity = new SubComment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // PID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // AddTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // ReUID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // ZanNum
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // CaiNum
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // UseFullNum
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // ShareNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Msg
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // UNickName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // UImg
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ReUser
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // AtUNames
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubComment entity, int offset) {
        // Refreshes an existing instance in place. Every setter runs, so a NULL column resets that
        // field to null rather than leaving its old value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAddTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setReUID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setZanNum(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCaiNum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setUseFullNum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setShareNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMsg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUImg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReUser(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAtUNames(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubComment entity, long rowId) {
        // Copies the SQLite row id of the just-inserted row into ID, so the entity now carries its
        // database key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubComment entity) {
        // Null for a null entity and for an entity whose ID has not been set or assigned by an
        // insert.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets AbstractDao modify the entity after insert, which is how updateKeyAfterInsert
        // gets to set ID.
        return true;
    }
    
}
