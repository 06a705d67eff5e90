/*
 * Maps Oldmessages objects to the thirteen-column SQLite table 'Oldmessages' through greenDAO's
 * AbstractDao. The table declares no primary key, so the key type is Void and getKey, readKey and
 * updateKeyAfterInsert all return null. For writes the base class calls bindValues, which fills
 * parameters 1 to 13 from the getters. For reads, readEntity either builds a new object or refills
 * an existing one from thirteen cursor columns starting at an offset. Properties, the CREATE TABLE
 * list, bindValues and readEntity share one column order, so changing that order means changing
 * all four.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "Oldmessages".
*/
public class OldmessagesDao extends AbstractDao<Oldmessages, Void> {

    /**
     * The name is repeated as a literal in the SQL of createTable and dropTable, so renaming the
     * table means editing all three places.
     */
    public static final String TABLENAME = "Oldmessages";

    /**
     * Properties of entity Oldmessages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {

        /**
         * Ordinals 0 to 12 equal each column's position in createTable and its cursor offset in
         * readEntity, and no property is flagged as primary key.
         */
        public final static Property Location_latitude = new Property(0, Double.class, "location_latitude", false, "LOCATION_LATITUDE");
        public final static Property Location_longtitude = new Property(1, Double.class, "location_longtitude", false, "LOCATION_LONGTITUDE");
        /**
         * TIME_STAMP2 sits at ordinal 2, ahead of TIME_STAMP at 3, so query code should go by
         * these constants rather than assume the reverse.
         */
        public final static Property Time_stamp2 = new Property(2, Long.class, "time_stamp2", false, "TIME_STAMP2");
        public final static Property Time_stamp = new Property(3, Long.class, "time_stamp", false, "TIME_STAMP");
        public final static Property Read_flag = new Property(4, Integer.class, "read_flag", false, "READ_FLAG");
        public final static Property From_type = new Property(5, Integer.class, "from_type", false, "FROM_TYPE");
        public final static Property Msg_content_type = new Property(6, Integer.class, "msg_content_type", false, "MSG_CONTENT_TYPE");
        public final static Property Owner_id = new Property(7, String.class, "owner_id", false, "OWNER_ID");
        public final static Property Group_id = new Property(8, String.class, "group_id", false, "GROUP_ID");
        public final static Property Message_receiver = new Property(9, String.class, "message_receiver", false, "MESSAGE_RECEIVER");
        public final static Property Message_ref_id = new Property(10, String.class, "message_ref_id", false, "MESSAGE_REF_ID");
        public final static Property Message_type = new Property(11, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Message_context = new Property(12, String.class, "message_context", false, "MESSAGE_CONTEXT");
    }

    public OldmessagesDao(DaoConfig config) {
        super(config);
    }

    public OldmessagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the call leaves an existing table alone; with false, execSQL
        // throws if 'Oldmessages' already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The Double fields map to REAL, the Long and Integer fields to INTEGER and the Strings to
        // TEXT. No column has a NOT NULL, PRIMARY KEY or UNIQUE constraint, so duplicate rows are
        // accepted.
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
        // Dropping discards every stored row, and with ifExists false a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Oldmessages'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Oldmessages entity) {
        // The statement is reused between entities, and a null field is skipped below. Clearing
        // first keeps that field from carrying over the previous entity's value, since an unbound
        // parameter reads as NULL.
        stmt.clearBindings();
 
        // The parameter index is the Property ordinal plus one: location_latitude at ordinal 0
        // binds to parameter 1, and message_context at ordinal 12 binds to parameter 13.
        Double location_latitude = entity.getLocation_latitude();
        if (location_latitude != null) {
            // The two Double fields bind with bindDouble into REAL columns, so they keep their
            // fractional part.
            stmt.bindDouble(1, location_latitude);
        }
 
        Double location_longtitude = entity.getLocation_longtitude();
        if (location_longtitude != null) {
            stmt.bindDouble(2, location_longtitude);
        }
 
        Long time_stamp2 = entity.getTime_stamp2();
        if (time_stamp2 != null) {
            stmt.bindLong(3, time_stamp2);
        }
 
        Long time_stamp = entity.getTime_stamp();
        if (time_stamp != null) {
            stmt.bindLong(4, time_stamp);
        }
 
        // The three Integer fields unbox and widen to long for bindLong and land in INTEGER
        // columns.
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
        // Null for any entity, which matches the Void key type, because no column here identifies
        // a row.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Fixed at true; the three-argument readEntity below refills an instance through its
        // setters.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Oldmessages readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 12 and turns SQL NULL into a null field. With
        // offset 0 the latitude comes from column 0 and message_context from column 12; with
        // offset 5 they come from columns 5 and 17.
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
        // Uses the same mapping as the constructor form but writes into the given instance,
        // replacing every field, including those whose column is NULL.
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
        // Returns null without reading the cursor, since the table has no key column.
        return null;
    }
    
}
