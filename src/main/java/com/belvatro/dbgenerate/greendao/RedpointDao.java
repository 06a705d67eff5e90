/*
 * Maps Redpoint objects to and from a four-column SQLite table through greenDAO's AbstractDao. The
 * Properties ordinals, createTable's column list, the bind indexes in bindValues and the offsets
 * in readEntity must all keep the same order. The key type is Void and each key hook returns null,
 * so the DAO never reads or writes back a row key. A null field is stored as SQL NULL, and a NULL
 * column is read back as null.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class RedpointDao extends AbstractDao<Redpoint, Void> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "Redpoint";

    /**
     * Properties of entity Redpoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
            /**
             * The ordinal is both the readEntity offset and one less than the bind index; Server,
             * for example, is ordinal 3, read at offset + 3 and bound at 4.
             */
            public final static Property Uid = new Property(0, Long.class, "uid", false, "UID");
            public final static Property Key = new Property(1, Integer.class, "key", false, "KEY");
            public final static Property Local = new Property(2, Integer.class, "local", false, "LOCAL");
            public final static Property Server = new Property(3, Integer.class, "server", false, "SERVER");
    }

    public RedpointDao(DaoConfig config) {
        super(config);
    }
    
    public RedpointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are single-quoted, so KEY is taken as a column name even though it is also
        // an SQLite keyword. No column is a primary key or NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "'Redpoint' (" + //
                "'UID' INTEGER," + // 0: uid
                "'KEY' INTEGER," + // 1: key
                "'LOCAL' INTEGER," + // 2: local
                "'SERVER' INTEGER);"); // 3: server
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Redpoint'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Redpoint entity) {
        // Resets every parameter to NULL so that fields skipped below as null do not keep values
        // bound for an earlier entity.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        Integer key = entity.getKey();
        if (key != null) {
            // The Integer key, local and server values are widened to long for binding and read
            // back with getInt.
            stmt.bindLong(2, key);
        }
 
        Integer local = entity.getLocal();
        if (local != null) {
            stmt.bindLong(3, local);
        }
 
        Integer server = entity.getServer();
        if (server != null) {
            stmt.bindLong(4, server);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Redpoint readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward; with offset 0, uid is column 0 and server is column
        // 3. The isNull checks keep NULL columns as null fields.
        Redpoint entity = new Redpoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // local
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // server
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Redpoint entity, int offset) {
        // Refills the given object in place; each of the four fields is replaced, with null where
        // the column is NULL.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLocal(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setServer(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Redpoint entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Redpoint entity) {
        // Null for every entity because the key type is Void.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
