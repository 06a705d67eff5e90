/*
 * Maps ActivitiesDynamic objects to and from the SQLite table of the same name through greenDAO's
 * AbstractDao. The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes
 * and the 0-based cursor offsets all follow one sequence (ID, OWNER_ID, IS_FAV, IS_PART), so a
 * column added or moved must change in all four places together. The table declares no primary
 * key, so the key type is Void and every key method yields null.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ActivitiesDynamic".
*/
public class ActivitiesDynamicDao extends AbstractDao<ActivitiesDynamic, Void> {

    public static final String TABLENAME = "ActivitiesDynamic";

    /**
     * Properties of entity ActivitiesDynamic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 pairs with bind index 1 and cursor offset+0; the false flag marks ID as not
         * the primary key, matching the plain INTEGER column in createTable.
         */
        public final static Property ID = new Property(0, Long.class, "ID", false, "ID");
        public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
        public final static Property IsFav = new Property(2, Short.class, "isFav", false, "IS_FAV");
        public final static Property IsPart = new Property(3, Short.class, "isPart", false, "IS_PART");
    }


    public ActivitiesDynamicDao(DaoConfig config) {
        super(config);
    }
    
    public ActivitiesDynamicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'ActivitiesDynamic'
        // (...) and does nothing when the table is present; with false SQLite raises an error if
        // it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ActivitiesDynamic' (" + //
                "'ID' INTEGER," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'IS_FAV' INTEGER," + // 2: isFav
                "'IS_PART' INTEGER);"); // 3: isPart
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ActivitiesDynamic'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ActivitiesDynamic entity) {
        // Clearing first means a null field leaves its slot unbound, which SQLite stores as NULL,
        // instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(2, OwnerID);
        }
 
        Short isFav = entity.getIsFav();
        if (isFav != null) {
            // The Short is widened to long because the column is declared INTEGER.
            stmt.bindLong(3, isFav);
        }
 
        Short isPart = entity.getIsPart();
        if (isPart != null) {
            stmt.bindLong(4, isPart);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(ActivitiesDynamic entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ActivitiesDynamic readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's four columns start; each isNull check
        // turns a NULL column into a null field rather than a number.
        ActivitiesDynamic entity = new ActivitiesDynamic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2), // isFav
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) // isPart
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActivitiesDynamic entity, int offset) {
        // Refills an existing object from the same four columns, in the same order as the
        // constructor overload above.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsFav(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2));
        entity.setIsPart(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(ActivitiesDynamic entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

}
