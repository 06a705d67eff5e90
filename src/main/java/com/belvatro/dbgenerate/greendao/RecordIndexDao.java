/*
 * Maps RecordIndex objects to and from a four-column SQLite table through greenDAO's AbstractDao.
 * Column order is shared by the Properties ordinals, createTable, the bind indexes in bindValues
 * and the offsets in readEntity, so all four must change together. The key type is Void and every
 * key hook returns null, so rows have no key this DAO can read or assign. Nulls pass through
 * unchanged: a null field is left as SQL NULL on write, and a NULL column becomes a null field on
 * read.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class RecordIndexDao extends AbstractDao<RecordIndex, Void> {

    /**
     * Must stay equal to the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "RecordIndex";

    /**
     * Properties of entity RecordIndex.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
            /**
             * The ordinal (first argument) is the cursor offset used in readEntity; for example,
             * OwnerID has ordinal 2 and is read at offset + 2 and bound at index 3. No property is
             * flagged as primary key.
             */
            public final static Property TableID = new Property(0, Integer.class, "tableID", false, "TABLE_ID");
            public final static Property TableType = new Property(1, Integer.class, "tableType", false, "TABLE_TYPE");
            public final static Property OwnerID = new Property(2, Long.class, "ownerID", false, "OWNER_ID");
            public final static Property RecordID = new Property(3, Long.class, "recordID", false, "RECORD_ID");
    }

    public RecordIndexDao(DaoConfig config) {
        super(config);
    }
    
    public RecordIndexDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY or NOT NULL is declared, so duplicate rows and all-NULL rows are both
        // accepted by the schema.
        db.execSQL("CREATE TABLE " + constraint + "'RecordIndex' (" + //
                "'TABLE_ID' INTEGER," + // 0: tableID
                "'TABLE_TYPE' INTEGER," + // 1: tableType
                "'OWNER_ID' INTEGER," + // 2: ownerID
                "'RECORD_ID' INTEGER);"); // 3: recordID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RecordIndex'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RecordIndex entity) {
        // Clears any values left from a previous use of the statement, so a skipped null field is
        // written as NULL rather than as an old value.
        stmt.clearBindings();
 
        Integer tableID = entity.getTableID();
        if (tableID != null) {
            // Bind index is the ordinal plus one because SQLite parameters start at 1; the Integer
            // tableID is widened to long here and read back with getInt.
            stmt.bindLong(1, tableID);
        }
 
        Integer tableType = entity.getTableType();
        if (tableType != null) {
            stmt.bindLong(2, tableType);
        }
 
        Long ownerID = entity.getOwnerID();
        if (ownerID != null) {
            stmt.bindLong(3, ownerID);
        }
 
        Long recordID = entity.getRecordID();
        if (recordID != null) {
            stmt.bindLong(4, recordID);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RecordIndex readEntity(Cursor cursor, int offset) {
        // Reads the four columns starting at offset; for example, with offset 2, tableID comes
        // from column 2 and recordID from column 5. A NULL column yields a null field.
        RecordIndex entity = new RecordIndex( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // tableID
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // tableType
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ownerID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // recordID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecordIndex entity, int offset) {
        // Overwrites all four fields of the given object, setting null where the column is NULL.
        entity.setTableID(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setTableType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOwnerID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRecordID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(RecordIndex entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RecordIndex entity) {
        // Always null because of the Void key, so nothing here identifies a row.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
