package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.a.a.a_2;

/**
 * DAO for table "Oldmessages".
*/
public class OldmessagesDao extends a_2<Oldmessages, Void> {

    public static final String TABLENAME = "Oldmessages";

    public OldmessagesDao(de.a.a.c.a_2 config) {
        super(config);
    }

    public OldmessagesDao(de.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so the only row identity is SQLite's hidden rowid,
        // which this DAO never reads. Latitude and longitude are REAL and bound as doubles.
        db.execSQL("CREATE TABLE " + constraint + "'Oldmessages' (" + //
                "'LOCATION_LATITUDE' REAL," + // 0: location_latitude
                "'LOCATION_LONGTITUDE' REAL," + // 1: location_longtitude
                "'TIME_STAMP2' INTEGER," + // 2: time_stamp2
                "'TIME_STAMP' INTEGER," + // 3: time_stamp
                "'READ_FLAG' INTEGER," + // 4: read_flag
                "'FROM_TYPE' INTEGER," + // 5: from_type
                "'MSG_CONTENT_TYPE' INTEGER," + // 6: msg_content_type
                "'OWNER_ID' TEXT," + // 7: owner_id
                "'GROUP_ID' TEXT," + // 8: group_id
                "'MESSAGE_RECEIVER' TEXT," + // 9: message_receiver
                "'MESSAGE_REF_ID' TEXT," + // 10: message_ref_id
                "'MESSAGE_TYPE' TEXT," + // 11: message_type
                "'MESSAGE_CONTEXT' TEXT);"); // 12: message_context
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Oldmessages'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Oldmessages entity) {
        // Clearing first keeps a null field from reusing a value bound for an earlier entity.
        stmt.clearBindings();
 
        // Parameters run from 1 to 13 in column order: location_latitude at 1, message_context at
        // 13.
        Double location_latitude = entity.getLocation_latitude();
        if (location_latitude != null) {
            stmt.bindDouble(1, location_latitude);
        }
 
        Double location_longtitude = entity.getLocation_longtitude();
        if (location_longtitude != null) {
            stmt.bindDouble(2, location_longtitude);
        }
 
        // time_stamp2 comes before time_stamp in the table, the bindings and the cursor reads
        // alike.
        Long time_stamp2 = entity.getTime_stamp2();
        if (time_stamp2 != null) {
            stmt.bindLong(3, time_stamp2);
        }
 
        Long time_stamp = entity.getTime_stamp();
        if (time_stamp != null) {
            stmt.bindLong(4, time_stamp);
        }
 
        Integer read_flag = entity.getRead_flag();
        if (read_flag != null) {
            stmt.bindLong(5, read_flag);
        }
 
        Integer from_type = entity.getFrom_type();
        if (from_type != null) {
            stmt.bindLong(6, from_type);
        }
 
        Integer msg_content_type = entity.getMsg_content_type();
        if (msg_content_type != null) {
            stmt.bindLong(7, msg_content_type);
        }
 
        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(8, owner_id);
        }
 
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(9, group_id);
        }
 
        String message_receiver = entity.getMessage_receiver();
        if (message_receiver != null) {
            stmt.bindString(10, message_receiver);
        }
 
        String message_ref_id = entity.getMessage_ref_id();
        if (message_ref_id != null) {
            stmt.bindString(11, message_ref_id);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(12, message_type);
        }
 
        String message_context = entity.getMessage_context();
        if (message_context != null) {
            stmt.bindString(13, message_context);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Oldmessages entity) {
        // The key type is Void, so no row can be identified by key, and this is null for every
        // entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Oldmessages readEntity(Cursor cursor, int offset) {
        // offset + k is column k of createTable, so with offset 0 message_context is at column 12.
        // A NULL column yields null, not 0, 0.0 or an empty string.
        Oldmessages entity = new Oldmessages( //
            cursor.isNull(offset + 0) ? null : cursor.getDouble(offset + 0), // location_latitude
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // location_longtitude
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time_stamp2
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // time_stamp
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // read_flag
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // from_type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // msg_content_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // owner_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // group_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // message_receiver
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // message_ref_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // message_type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // message_context
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Oldmessages entity, int offset) {
        // Overwrites all 13 fields of the given entity from the row, nulls included.
        entity.setLocation_latitude(cursor.isNull(offset + 0) ? null : cursor.getDouble(offset + 0));
        entity.setLocation_longtitude(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setTime_stamp2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTime_stamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRead_flag(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFrom_type(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMsg_content_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setOwner_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroup_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMessage_receiver(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMessage_ref_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMessage_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMessage_context(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Oldmessages entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, as getKey is.
        return null;
    }
    
}
