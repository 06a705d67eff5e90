/*
 * Maps Oldsecuritysettings objects to and from the six-column Oldsecuritysettings table through
 * greenDAO's AbstractDao. bindValues writes the entity's fields into statement parameters 1 to 6,
 * and the two readEntity methods read cursor columns offset + 0 to offset + 5. Both follow the
 * ordinals in Properties, so a change to the column order must be made everywhere at once. No
 * column is a key, so every key method returns null and rows are not tracked by identity.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class OldsecuritysettingsDao extends AbstractDao<Oldsecuritysettings, Void> {

    /**
     * Matches the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "Oldsecuritysettings";

    /**
     * Properties of entity Oldsecuritysettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Ordinals give the column position in createTable and one less than the bind index. For
         * example, Userid has ordinal 3, binds at index 4 and is read from offset + 3.
         */
        public final static Property Itemgroup = new Property(0, Integer.class, "itemgroup", false, "ITEMGROUP");
        public final static Property Itemsetting = new Property(1, Integer.class, "itemsetting", false, "ITEMSETTING");
        public final static Property Settingscopegroup = new Property(2, Integer.class, "settingscopegroup", false, "SETTINGSCOPEGROUP");
        public final static Property Userid = new Property(3, String.class, "userid", false, "USERID");
        public final static Property Itemname = new Property(4, String.class, "itemname", false, "ITEMNAME");
        public final static Property Time = new Property(5, Long.class, "time", false, "TIME");
    }

    public OldsecuritysettingsDao(DaoConfig config) {
        super(config);
    }
    
    public OldsecuritysettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the CREATE TABLE becomes a no-op when the table already exists
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable with no key or uniqueness constraint, so identical settings
        // rows can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "'Oldsecuritysettings' (" + //
                "'ITEMGROUP' INTEGER," + // 0: itemgroup
                "'ITEMSETTING' INTEGER," + // 1: itemsetting
                "'SETTINGSCOPEGROUP' INTEGER," + // 2: settingscopegroup
                "'USERID' TEXT," + // 3: userid
                "'ITEMNAME' TEXT," + // 4: itemname
                "'TIME' INTEGER);"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Oldsecuritysettings'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Oldsecuritysettings entity) {
        // Clearing is needed because a reused statement would otherwise keep an earlier entity's
        // value at any index skipped below for null.
        stmt.clearBindings();
 
        // For example, itemgroup 2 binds 2 at index 1, while a null itemgroup leaves index 1
        // unbound and stores NULL.
        Integer itemgroup = entity.getItemgroup();
        if (itemgroup != null) {
            stmt.bindLong(1, itemgroup);
        }
 
        Integer itemsetting = entity.getItemsetting();
        if (itemsetting != null) {
            stmt.bindLong(2, itemsetting);
        }
 
        Integer settingscopegroup = entity.getSettingscopegroup();
        if (settingscopegroup != null) {
            stmt.bindLong(3, settingscopegroup);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
 
        String itemname = entity.getItemname();
        if (itemname != null) {
            stmt.bindString(5, itemname);
        }
 
        // time is the only Long field and binds last, at index 6.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    /**
     * The row id from the insert is ignored because there is no key field to store it in.
     */
    @Override
    protected Void updateKeyAfterInsert(Oldsecuritysettings entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Oldsecuritysettings entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows readEntity(cursor, entity, offset) to refresh an existing object through its
        // setters.
        return true;
    }

    /** @inheritdoc */
    @Override
    public Oldsecuritysettings readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, itemgroup is read from column 2 and time from column 7;
        // isNull keeps NULL columns as Java null.
        Oldsecuritysettings entity = new Oldsecuritysettings( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // itemgroup
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // itemsetting
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // settingscopegroup
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // itemname
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Oldsecuritysettings entity, int offset) {
        // Sets all six fields, including null for NULL columns, so nothing from the object's
        // earlier state remains.
        entity.setItemgroup(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setItemsetting(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSettingscopegroup(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, matching getKey, since no column serves as a key.
        return null;
    }    

}
