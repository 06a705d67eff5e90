/*
 * Maps MsgCommentReplay objects to rows of the MsgCommentReplay table, which has seven nullable
 * columns keyed by ID. Properties fixes each column's ordinal. bindValues writes fields into a
 * prepared statement at ordinal plus one, readEntity reads them back at cursor offset plus
 * ordinal, and createTable lays out the columns in that same order, so all four must change
 * together. The primary key is the third column rather than the first, which is why key reads use
 * offset plus 2. After an insert, the base class passes the new row id to updateKeyAfterInsert,
 * which stores it in the entity.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MsgCommentReplay".
*/
public class MsgCommentReplayDao extends AbstractDao<MsgCommentReplay, Long> {

    /**
     * createTable and dropTable spell the table name out themselves, so this constant and those
     * strings must agree.
     */
    public static final String TABLENAME = "MsgCommentReplay";

    /**
     * Properties of entity MsgCommentReplay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the column position used throughout the DAO. The boolean is true only for
         * the key property, and the last argument is the SQL column name that queries use.
         */
        public final static Property MsgType = new Property(0, Integer.class, "MsgType", false, "MSG_TYPE");
        public final static Property MsgReferenceID = new Property(1, Long.class, "MsgReferenceID", false, "MSG_REFERENCE_ID");
        /**
         * ID is the only key property; its ordinal 2 is where readKey and readEntity look for the
         * key.
         */
        public final static Property ID = new Property(2, Long.class, "ID", true, "ID");
        public final static Property UNickName = new Property(3, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property ReUser = new Property(4, String.class, "ReUser", false, "RE_USER");
        public final static Property Msg = new Property(5, String.class, "Msg", false, "MSG");
        public final static Property UAliasName = new Property(6, String.class, "UAliasName", false, "UALIAS_NAME");
    };

    public MsgCommentReplayDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when a DaoSession builds the DAO, so loaded entities can take part in that session's
     * identity scope.
     */
    public MsgCommentReplayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty prefix gives plain CREATE TABLE, which throws if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ID an alias of the SQLite rowid, so an insert that leaves ID
        // unbound gets the next free row id.
        db.execSQL("CREATE TABLE " + constraint + "'MsgCommentReplay' (" + //
                "'MSG_TYPE' INTEGER," + // 0: MsgType
                "'MSG_REFERENCE_ID' INTEGER," + // 1: MsgReferenceID
                "'ID' INTEGER PRIMARY KEY ," + // 2: ID
                "'UNICK_NAME' TEXT," + // 3: UNickName
                "'RE_USER' TEXT," + // 4: ReUser
                "'MSG' TEXT," + // 5: Msg
                "'UALIAS_NAME' TEXT);"); // 6: UAliasName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The table name is quoted the same way as in createTable, so both statements target the
        // same table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MsgCommentReplay'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MsgCommentReplay entity) {
        // The statement is reused across inserts. Clearing it first makes each null field below go
        // in as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Integer MsgType = entity.getMsgType();
        if (MsgType != null) {
            // Parameter index is ordinal plus one because SQLite parameters start at 1, so MsgType
            // (ordinal 0) binds at 1; the Integer is widened to long.
            stmt.bindLong(1, MsgType);
        }
 
        Long MsgReferenceID = entity.getMsgReferenceID();
        if (MsgReferenceID != null) {
            stmt.bindLong(2, MsgReferenceID);
        }
 
        Long ID = entity.getID();
        if (ID != null) {
            // Left unbound when null, so SQLite assigns the rowid; a non-null ID is written as
            // given.
            stmt.bindLong(3, ID);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(4, UNickName);
        }
 
        String ReUser = entity.getReUser();
        if (ReUser != null) {
            stmt.bindString(5, ReUser);
        }
 
        String Msg = entity.getMsg();
        if (Msg != null) {
            stmt.bindString(6, Msg);
        }
 
        String UAliasName = entity.getUAliasName();
        if (UAliasName != null) {
            // Last parameter: ordinal 6 binds at index 7.
            stmt.bindString(7, UAliasName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key comes from column 2. The isNull check keeps a NULL column as null
        // rather than a number.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public MsgCommentReplay readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the entity constructor must take them in that same
        // order. With offset 5, MsgType is read from column 5 and UAliasName from column 11.
        MsgCommentReplay entity = new MsgCommentReplay( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // MsgType
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // MsgReferenceID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UNickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ReUser
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Msg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // UAliasName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgCommentReplay entity, int offset) {
        // Fills an object the caller already holds, in place, using the same column positions as
        // the constructor path above.
        entity.setMsgType(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setMsgReferenceID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUAliasName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MsgCommentReplay entity, long rowId) {
        // Copies the SQLite row id into ID so the object can be updated or deleted by key
        // afterwards.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MsgCommentReplay entity) {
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
        // true lets the base class issue UPDATE statements for this entity.
        return true;
    }
    
}
