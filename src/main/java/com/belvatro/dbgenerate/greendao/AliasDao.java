/*
 * Maps Alias objects to and from the SQLite table Alias through greenDAO's AbstractDao, using ID
 * as a Long primary key plus three text columns: GROUP, NAME and INTRO. bindValues writes an
 * entity's fields into a prepared statement, the readEntity overloads and readKey turn cursor
 * columns back into objects or keys, and updateKeyAfterInsert stores SQLite's new row id on the
 * entity. The Properties ordinals, table column order, bind indexes and cursor offsets all follow
 * the sequence ID, GROUP, NAME, INTRO.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "Alias".
*/
public class AliasDao extends AbstractDao<Alias, Long> {

    public static final String TABLENAME = "Alias";

    /**
     * Properties of entity Alias.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * createTable quotes every column name, which lets GROUP, an SQL keyword, be used as a
         * column name.
         */
        public final static Property Group = new Property(1, String.class, "group", false, "GROUP");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Intro = new Property(3, String.class, "intro", false, "INTRO");
    }


    public AliasDao(DaoConfig config) {
        super(config);
    }
    
    public AliasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS 'Alias' (...), which does nothing if
        // Alias is present; false makes the statement fail in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'Alias' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'GROUP' TEXT," + // 1: group
                "'NAME' TEXT," + // 2: name
                "'INTRO' TEXT);"); // 3: intro
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Alias'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Alias entity) {
        // Clearing first means a null group, name or intro stays unbound, so SQLite stores NULL
        // rather than a value bound earlier.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(2, group);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Alias entity) {
        // Returns null for a null entity; otherwise returns ID, which is null until it is set or
        // an insert assigns it.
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
    
    /** @inheritdoc */
    @Override
    public Alias readEntity(Cursor cursor, int offset) {
        // offset is the first cursor column of this entity: offset+1 is GROUP, offset+2 is NAME
        // and offset+3 is INTRO, and any NULL column stays null.
        Alias entity = new Alias( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // group
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // intro
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Alias entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroup(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Alias entity, long rowId) {
        // ID is INTEGER PRIMARY KEY, so rowId is the value SQLite stored in it; copying it back
        // means an entity inserted with a null ID then carries its key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
