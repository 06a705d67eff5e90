/*
 * Maps SysMsg objects to rows of the SQLite table SysMsg through the greenDAO AbstractDao hooks.
 * Eight columns share one fixed order across the Properties ordinals, the CREATE TABLE list, the
 * bind indices in bindValues and the offset-relative reads in both readEntity methods. On insert,
 * an unset ID is left NULL so SQLite assigns the row id, and updateKeyAfterInsert copies it back.
 * getKey and readKey both take the key from that ID column.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SysMsg".
*/
public class SysMsgDao extends AbstractDao<SysMsg, Long> {

    /**
     * Has to equal the name written literally into the CREATE and DROP statements.
     */
    public static final String TABLENAME = "SysMsg";

    /**
     * Properties of entity SysMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Position 0 and the primary-key flag; this is the column readKey reads and
         * updateKeyAfterInsert fills.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property FromUID = new Property(1, Long.class, "FromUID", false, "FROM_UID");
        public final static Property ToUID = new Property(2, Long.class, "ToUID", false, "TO_UID");
        public final static Property FID = new Property(3, Long.class, "FID", false, "FID");
        public final static Property Chanel = new Property(4, String.class, "Chanel", false, "CHANEL");
        public final static Property Msg = new Property(5, String.class, "Msg", false, "MSG");
        /**
         * Short in the entity, INTEGER in the table; bound with bindLong and read with getShort.
         */
        public final static Property IsRead = new Property(6, Short.class, "IsRead", false, "IS_READ");
        public final static Property AddTime = new Property(7, Long.class, "AddTime", false, "ADD_TIME");
    };

    public SysMsgDao(DaoConfig config) {
        super(config);
    }
    
    public SysMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty constraint makes the CREATE fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY on ID makes it the SQLite rowid alias, which is what lets SQLite
        // fill it when an insert binds no ID.
        db.execSQL("CREATE TABLE " + constraint + "'SysMsg' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'FROM_UID' INTEGER," + // 1: FromUID
                "'TO_UID' INTEGER," + // 2: ToUID
                "'FID' INTEGER," + // 3: FID
                "'CHANEL' TEXT," + // 4: Chanel
                "'MSG' TEXT," + // 5: Msg
                "'IS_READ' INTEGER," + // 6: IsRead
                "'ADD_TIME' INTEGER);"); // 7: AddTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SysMsg'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SysMsg entity) {
        // Removes bindings left from a previous entity, so each null field skipped below is stored
        // as NULL.
        stmt.clearBindings();
 
        // Indices run one above the Property ordinals because SQLite parameters start at 1. For
        // example, IsRead has ordinal 6 and is bound at index 7.
        Long ID = entity.getID();
        if (ID != null) {
            // A null ID stays unbound so SQLite generates the row id on insert.
            stmt.bindLong(1, ID);
        }
 
        Long FromUID = entity.getFromUID();
        if (FromUID != null) {
            stmt.bindLong(2, FromUID);
        }
 
        Long ToUID = entity.getToUID();
        if (ToUID != null) {
            stmt.bindLong(3, ToUID);
        }
 
        Long FID = entity.getFID();
        if (FID != null) {
            stmt.bindLong(4, FID);
        }
 
        String Chanel = entity.getChanel();
        if (Chanel != null) {
            stmt.bindString(5, Chanel);
        }
 
        String Msg = entity.getMsg();
        if (Msg != null) {
            stmt.bindString(6, Msg);
        }
 
        Short IsRead = entity.getIsRead();
        if (IsRead != null) {
            // The Short widens to long for bindLong.
            stmt.bindLong(7, IsRead);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(8, AddTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the ID column at offset + 0 only, and a NULL ID gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SysMsg readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getter because the numeric getters return 0 for NULL,
        // which would turn a missing FromUID or IsRead into 0. With offset 4, ID is read from
        // column 4 and AddTime from column 11.
        SysMsg entity = new SysMsg( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FromUID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ToUID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // FID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Chanel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Msg
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6), // IsRead
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // AddTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SysMsg entity, int offset) {
        // Reuses the passed instance and sets all eight fields, so NULL columns clear any previous
        // values.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFromUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToUID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setChanel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsRead(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6));
        entity.setAddTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SysMsg entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Writing it into ID means later
        // getKey calls and updates find that row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SysMsg entity) {
        // Null when the entity is null or has not received an ID yet.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True permits AbstractDao to change the entity, which updateKeyAfterInsert needs in order
        // to set ID.
        return true;
    }
    
}
