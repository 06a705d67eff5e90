/*
 * Maps UserDyanmic objects to the SQLite table UserDyanmic via greenDAO's AbstractDao, using the
 * Long ID as key. Four places share one column order: the Properties ordinals, the createTable
 * column list, the bindValues parameters 1 to 10, and the readEntity cursor offsets 0 to 9. A
 * change to one needs the same change in the others. Writes skip null fields so they land as NULL,
 * and reads map NULL back to null. After an insert, updateKeyAfterInsert puts the generated row id
 * into the entity.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "UserDyanmic".
*/
public class UserDyanmicDao extends AbstractDao<UserDyanmic, Long> {

    /**
     * Matches the quoted table name hard-coded in the create and drop SQL; the two are not linked.
     */
    public static final String TABLENAME = "UserDyanmic";

    /**
     * Properties of entity UserDyanmic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag true; every later ordinal equals its bindValues index minus
         * one and its readEntity offset.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property UID = new Property(1, Long.class, "UID", false, "UID");
        /**
         * Column names use underscores, for example EventType is EVENT_TYPE. Hand-written SQL must
         * use these names.
         */
        public final static Property EventType = new Property(2, Short.class, "EventType", false, "EVENT_TYPE");
        public final static Property EventPostion = new Property(3, String.class, "EventPostion", false, "EVENT_POSTION");
        public final static Property EventTitle = new Property(4, String.class, "EventTitle", false, "EVENT_TITLE");
        public final static Property EventIntro = new Property(5, String.class, "EventIntro", false, "EVENT_INTRO");
        /**
         * EventSTime maps to EVENT_STIME and EventETime to EVENT_ETIME, with no underscore inside
         * the time suffix.
         */
        public final static Property EventSTime = new Property(6, Long.class, "EventSTime", false, "EVENT_STIME");
        public final static Property EventETime = new Property(7, Long.class, "EventETime", false, "EVENT_ETIME");
        public final static Property AddTime = new Property(8, Long.class, "AddTime", false, "ADD_TIME");
        public final static Property IsChk = new Property(9, Short.class, "IsChk", false, "IS_CHK");
    };

    public UserDyanmicDao(DaoConfig config) {
        super(config);
    }
    
    public UserDyanmicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // A true flag adds IF NOT EXISTS, making the call harmless when the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring ID as INTEGER PRIMARY KEY aliases it to the rowid, so SQLite supplies the key
        // when ID is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "'UserDyanmic' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'UID' INTEGER," + // 1: UID
                "'EVENT_TYPE' INTEGER," + // 2: EventType
                "'EVENT_POSTION' TEXT," + // 3: EventPostion
                "'EVENT_TITLE' TEXT," + // 4: EventTitle
                "'EVENT_INTRO' TEXT," + // 5: EventIntro
                "'EVENT_STIME' INTEGER," + // 6: EventSTime
                "'EVENT_ETIME' INTEGER," + // 7: EventETime
                "'ADD_TIME' INTEGER," + // 8: AddTime
                "'IS_CHK' INTEGER);"); // 9: IsChk
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UserDyanmic'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserDyanmic entity) {
        // Unbinds every parameter first. Otherwise a value left from an earlier use of the
        // statement would remain in any parameter skipped below for a null field.
        stmt.clearBindings();
 
        // A null ID stays unbound, so the insert lets SQLite choose the key.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(2, UID);
        }
 
        // EventType is widened from Short to long; for example, 501 is bound as INTEGER 501.
        Short EventType = entity.getEventType();
        if (EventType != null) {
            stmt.bindLong(3, EventType);
        }
 
        String EventPostion = entity.getEventPostion();
        if (EventPostion != null) {
            stmt.bindString(4, EventPostion);
        }
 
        String EventTitle = entity.getEventTitle();
        if (EventTitle != null) {
            stmt.bindString(5, EventTitle);
        }
 
        String EventIntro = entity.getEventIntro();
        if (EventIntro != null) {
            stmt.bindString(6, EventIntro);
        }
 
        Long EventSTime = entity.getEventSTime();
        if (EventSTime != null) {
            stmt.bindLong(7, EventSTime);
        }
 
        Long EventETime = entity.getEventETime();
        if (EventETime != null) {
            stmt.bindLong(8, EventETime);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(9, AddTime);
        }
 
        Short IsChk = entity.getIsChk();
        if (IsChk != null) {
            stmt.bindLong(10, IsChk);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so that a NULL key returns null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserDyanmic readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 2 the ID comes from column 2 and
        // IsChk from column 11. Each value goes through isNull so NULL stays null.
        UserDyanmic entity = new UserDyanmic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2), // EventType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // EventPostion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // EventTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // EventIntro
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // EventSTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // EventETime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // AddTime
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) // IsChk
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserDyanmic entity, int offset) {
        // Overwrites all ten fields of the given object in place, setting a field to null wherever
        // its column is NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEventType(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2));
        entity.setEventPostion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEventTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEventIntro(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEventSTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setEventETime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAddTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setIsChk(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserDyanmic entity, long rowId) {
        // Copies the new row id into ID so that the entity can be updated or deleted by key
        // afterwards.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserDyanmic entity) {
        // Returns null for a null entity and for one whose ID was never set.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
