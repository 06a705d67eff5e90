/*
 * Maps ActivitiesMember objects to and from the SQLite table of the same name through greenDAO's
 * AbstractDao, with ID as a Long primary key. Writes go through bindValues, reads go through the
 * two readEntity overloads and readKey, and after an insert updateKeyAfterInsert copies SQLite's
 * row id into the entity. One column order, ID first and cCName last, is shared by the Properties
 * ordinals, the CREATE TABLE statement, the 1-based bind indexes and the 0-based cursor offsets,
 * so all four must change together.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ActivitiesMember".
*/
public class ActivitiesMemberDao extends AbstractDao<ActivitiesMember, Long> {

    public static final String TABLENAME = "ActivitiesMember";

    /**
     * Properties of entity ActivitiesMember.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks ID as the primary key, matching INTEGER PRIMARY KEY in createTable.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property UID = new Property(1, Long.class, "UID", false, "UID");
        public final static Property ActivitiesID = new Property(2, Long.class, "ActivitiesID", false, "ACTIVITIES_ID");
        public final static Property Type = new Property(3, Short.class, "Type", false, "TYPE");
        public final static Property ULevel = new Property(4, Short.class, "ULevel", false, "ULEVEL");
        public final static Property IsCertify = new Property(5, Short.class, "IsCertify", false, "IS_CERTIFY");
        public final static Property UNickName = new Property(6, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property UTName = new Property(7, String.class, "UTName", false, "UTNAME");
        public final static Property UImg = new Property(8, String.class, "UImg", false, "UIMG");
        public final static Property USex = new Property(9, String.class, "USex", false, "USEX");
        public final static Property UGoodAt = new Property(10, String.class, "UGoodAt", false, "UGOOD_AT");
        public final static Property UTitle = new Property(11, String.class, "UTitle", false, "UTITLE");
        /**
         * Java property name cCName maps to column C_CNAME; queries built on this Property use
         * that column name.
         */
        public final static Property CCName = new Property(12, String.class, "cCName", false, "C_CNAME");
    }


    public ActivitiesMemberDao(DaoConfig config) {
        super(config);
    }
    
    public ActivitiesMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so the call does nothing when the table is present;
        // false makes SQLite raise an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the row id, so a row inserted with a NULL ID
        // receives a new id, which updateKeyAfterInsert then writes back to the entity.
        db.execSQL("CREATE TABLE " + constraint + "'ActivitiesMember' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'UID' INTEGER," + // 1: UID
                "'ACTIVITIES_ID' INTEGER," + // 2: ActivitiesID
                "'TYPE' INTEGER," + // 3: Type
                "'ULEVEL' INTEGER," + // 4: ULevel
                "'IS_CERTIFY' INTEGER," + // 5: IsCertify
                "'UNICK_NAME' TEXT," + // 6: UNickName
                "'UTNAME' TEXT," + // 7: UTName
                "'UIMG' TEXT," + // 8: UImg
                "'USEX' TEXT," + // 9: USex
                "'UGOOD_AT' TEXT," + // 10: UGoodAt
                "'UTITLE' TEXT," + // 11: UTitle
                "'C_CNAME' TEXT);"); // 12: cCName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ActivitiesMember'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ActivitiesMember entity) {
        // Clearing first ensures a null field stays unbound and is stored as NULL, not as a value
        // left over from an earlier use of the statement.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one more than the Property ordinal: ID is ordinal 0 and binds
        // at 1, and cCName is ordinal 12 and binds at 13.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(2, UID);
        }
 
        Long ActivitiesID = entity.getActivitiesID();
        if (ActivitiesID != null) {
            stmt.bindLong(3, ActivitiesID);
        }
 
        // The three Short codes are widened to long for their INTEGER columns.
        Short Type = entity.getType();
        if (Type != null) {
            stmt.bindLong(4, Type);
        }
 
        Short ULevel = entity.getULevel();
        if (ULevel != null) {
            stmt.bindLong(5, ULevel);
        }
 
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            stmt.bindLong(6, IsCertify);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(7, UNickName);
        }
 
        String UTName = entity.getUTName();
        if (UTName != null) {
            stmt.bindString(8, UTName);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(9, UImg);
        }
 
        String USex = entity.getUSex();
        if (USex != null) {
            stmt.bindString(10, USex);
        }
 
        String UGoodAt = entity.getUGoodAt();
        if (UGoodAt != null) {
            stmt.bindString(11, UGoodAt);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            stmt.bindString(12, UTitle);
        }
 
        String cCName = entity.getCCName();
        if (cCName != null) {
            stmt.bindString(13, cCName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ActivitiesMember entity) {
        // A null entity yields a null key instead of throwing; otherwise the key is the entity's
        // ID, which stays null until it is set or an insert assigns it.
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
    public ActivitiesMember readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's thirteen columns start, so offset+12
        // reads C_CNAME; each isNull check keeps a NULL column as a null field.
        ActivitiesMember entity = new ActivitiesMember( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ActivitiesID
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // Type
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4), // ULevel
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5), // IsCertify
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // UNickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // UTName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // UImg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // USex
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // UGoodAt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // UTitle
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // cCName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActivitiesMember entity, int offset) {
        // Refills an existing object in the same column order as the constructor overload,
        // overwriting every field including ID.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivitiesID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setULevel(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4));
        entity.setIsCertify(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5));
        entity.setUNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUTName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUGoodAt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCCName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ActivitiesMember entity, long rowId) {
        // Example: inserting an entity whose ID is null binds nothing at index 1, SQLite assigns
        // the next row id, say 7, and this sets ID to 7 and returns it as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset+0, returning null when that column holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
