/*
 * Maps Oldtotalalias objects to and from the five-column Oldtotalalias table through greenDAO's
 * AbstractDao. The three String columns come first and the two Integer columns last. bindValues
 * writes them to parameters 1 to 5, and readEntity reads them from offset + 0 to offset + 4. No
 * column is a key, so getKey, readKey and updateKeyAfterInsert all return null.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class OldtotalaliasDao extends AbstractDao<Oldtotalalias, Void> {

    /**
     * Matches the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "Oldtotalalias";

    /**
     * Properties of entity Oldtotalalias.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Ordinals fix column positions: Duration, for example, has ordinal 3, binds at index 4
         * and is read from offset + 3.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Aliasgroup = new Property(1, String.class, "aliasgroup", false, "ALIASGROUP");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Duration = new Property(3, Integer.class, "duration", false, "DURATION");
        public final static Property Aliasversion = new Property(4, Integer.class, "aliasversion", false, "ALIASVERSION");
    }

    public OldtotalaliasDao(DaoConfig config) {
        super(config);
    }
    
    public OldtotalaliasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, turning a repeated create into a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All five columns are nullable and unkeyed, so rows with the same name may repeat.
        db.execSQL("CREATE TABLE " + constraint + "'Oldtotalalias' (" + //
                "'NAME' TEXT," + // 0: name
                "'ALIASGROUP' TEXT," + // 1: aliasgroup
                "'DESCRIPTION' TEXT," + // 2: description
                "'DURATION' INTEGER," + // 3: duration
                "'ALIASVERSION' INTEGER);"); // 4: aliasversion
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Oldtotalalias'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Oldtotalalias entity) {
        // Clears values left from a previous use of the statement, so null fields below are stored
        // as NULL rather than as old values.
        stmt.clearBindings();
 
        // For example, name "x" binds at index 1, while a null name leaves index 1 unbound and
        // stores NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String aliasgroup = entity.getAliasgroup();
        if (aliasgroup != null) {
            stmt.bindString(2, aliasgroup);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        // The Integer fields bind as long at indexes 4 and 5.
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(4, duration);
        }
 
        Integer aliasversion = entity.getAliasversion();
        if (aliasversion != null) {
            stmt.bindLong(5, aliasversion);
        }
    }

    /**
     * The insert's row id is ignored since the entity has no key field.
     */
    @Override
    protected Void updateKeyAfterInsert(Oldtotalalias entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Oldtotalalias entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Permits refreshing an existing entity in place through readEntity(cursor, entity,
        // offset).
        return true;
    }

    /** @inheritdoc */
    @Override
    public Oldtotalalias readEntity(Cursor cursor, int offset) {
        // With offset 0, name is read from column 0 and aliasversion from column 4; isNull turns
        // NULL columns into Java null.
        Oldtotalalias entity = new Oldtotalalias( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // aliasgroup
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // duration
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // aliasversion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Oldtotalalias entity, int offset) {
        // Sets all five fields, writing null for NULL columns, so no earlier value remains.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAliasgroup(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDuration(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAliasversion(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, since no column serves as a key.
        return null;
    }    

}
