/*
 * Maps MsgCommentUp objects to the five-column MsgCommentUp table keyed by ID. Properties assigns
 * ordinals 0 to 4. bindValues binds each field at ordinal plus one, readEntity and readKey read at
 * cursor offset plus ordinal, and createTable lists the columns in that order, so all four must
 * change together. The key sits at ordinal 2, so key reads use offset plus 2. A null field is left
 * unbound and stored as NULL.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MsgCommentUp".
*/
public class MsgCommentUpDao extends AbstractDao<MsgCommentUp, Long> {

    public static final String TABLENAME = "MsgCommentUp";

    /**
     * Properties of entity MsgCommentUp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column position shared by bindValues, readEntity and createTable.
         */
        public final static Property MsgType = new Property(0, Integer.class, "MsgType", false, "MSG_TYPE");
        public final static Property MsgReferenceID = new Property(1, Long.class, "MsgReferenceID", false, "MSG_REFERENCE_ID");
        /**
         * The only property marked as key; readKey depends on its ordinal 2.
         */
        public final static Property ID = new Property(2, Long.class, "ID", true, "ID");
        public final static Property UID = new Property(3, Long.class, "UID", false, "UID");
        public final static Property UNickName = new Property(4, String.class, "UNickName", false, "UNICK_NAME");
    };

    public MsgCommentUpDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when a DaoSession builds the DAO, which ties loaded objects to that session's identity
     * scope.
     */
    public MsgCommentUpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty prefix gives plain CREATE TABLE, which throws if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY is the SQLite rowid, so an insert with no ID bound gets one
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "'MsgCommentUp' (" + //
                "'MSG_TYPE' INTEGER," + // 0: MsgType
                "'MSG_REFERENCE_ID' INTEGER," + // 1: MsgReferenceID
                "'ID' INTEGER PRIMARY KEY ," + // 2: ID
                "'UID' INTEGER," + // 3: UID
                "'UNICK_NAME' TEXT);"); // 4: UNickName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MsgCommentUp'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MsgCommentUp entity) {
        // Clearing first keeps values from the previous entity bound on this reused statement from
        // leaking into null fields.
        stmt.clearBindings();
 
        Integer MsgType = entity.getMsgType();
        if (MsgType != null) {
            stmt.bindLong(1, MsgType);
        }
 
        Long MsgReferenceID = entity.getMsgReferenceID();
        if (MsgReferenceID != null) {
            stmt.bindLong(2, MsgReferenceID);
        }
 
        Long ID = entity.getID();
        if (ID != null) {
            // Unbound when null, so SQLite picks the row id, which updateKeyAfterInsert then
            // copies back.
            stmt.bindLong(3, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            // UID (ordinal 3) binds at index 4.
            stmt.bindLong(4, UID);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(5, UNickName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key is column 2; a NULL column gives a null key.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public MsgCommentUp readEntity(Cursor cursor, int offset) {
        // With offset 3, MsgType comes from column 3 and UNickName from column 7. The argument
        // order must match the MsgCommentUp constructor.
        MsgCommentUp entity = new MsgCommentUp( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // MsgType
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // MsgReferenceID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // UID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // UNickName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgCommentUp entity, int offset) {
        // Reloads every field of an existing object in place, using the same column positions as
        // the constructor path.
        entity.setMsgType(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setMsgReferenceID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MsgCommentUp entity, long rowId) {
        // Stores the new row id in ID so later updates and deletes can find the row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MsgCommentUp entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true allows UPDATE statements for this entity.
        return true;
    }
    
}
