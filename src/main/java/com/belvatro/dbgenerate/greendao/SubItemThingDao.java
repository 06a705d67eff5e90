/*
 * Maps SubItemThing objects to the four-column SQLite table SubItemThing through the greenDAO
 * AbstractDao hooks. ID, UID, Type and Value keep the same order in the Properties ordinals, the
 * CREATE TABLE list, the 1-based bind indices and the offset-relative cursor reads. An insert with
 * a null ID gets its id from SQLite, and updateKeyAfterInsert stores it in the entity, from which
 * getKey reads it.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SubItemThing".
*/
public class SubItemThingDao extends AbstractDao<SubItemThing, Long> {

    public static final String TABLENAME = "SubItemThing";

    /**
     * Properties of entity SubItemThing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the cursor position relative to offset and the bind index minus one; only
         * ID carries the primary-key flag.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property UID = new Property(1, Long.class, "UID", false, "UID");
        /**
         * The Short Type goes into an INTEGER column through bindLong and comes back through
         * getShort.
         */
        public final static Property Type = new Property(2, Short.class, "Type", false, "TYPE");
        public final static Property Value = new Property(3, String.class, "Value", false, "VALUE");
    };

    public SubItemThingDao(DaoConfig config) {
        super(config);
    }
    
    public SubItemThingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY aliases the SQLite rowid, so an insert without an ID value
        // gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "'SubItemThing' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'UID' INTEGER," + // 1: UID
                "'TYPE' INTEGER," + // 2: Type
                "'VALUE' TEXT);"); // 3: Value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SubItemThing'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubItemThing entity) {
        // Earlier bindings on a reused statement are cleared, so every null field below ends up as
        // NULL.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(2, UID);
        }
 
        Short Type = entity.getType();
        if (Type != null) {
            // Bound at index 3 because Type has ordinal 2 and SQLite parameters are 1-based; the
            // Short widens to long.
            stmt.bindLong(3, Type);
        }
 
        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(4, Value);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubItemThing readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields because of the isNull checks; without them a NULL Type
        // would read as 0. With offset 2, ID comes from column 2 and Value from column 5.
        SubItemThing entity = new SubItemThing( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2), // Type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubItemThing entity, int offset) {
        // Overwrites all four fields of the given instance, nulls included.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubItemThing entity, long rowId) {
        // Stores the SQLite-assigned row id in ID after insert and returns it as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubItemThing entity) {
        // Gives null both for a null entity and for one whose ID is still unset.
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
