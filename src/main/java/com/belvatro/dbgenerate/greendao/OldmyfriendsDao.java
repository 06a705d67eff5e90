/*
 * Maps Oldmyfriends objects to and from the Oldmyfriends SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table itself. bindValues copies an entity's
 * fields into an insert or update statement, and the two readEntity methods copy a cursor row
 * back. All three use one column order, fixed by the ordinals in Properties, so a change to that
 * order must be made in every method at once. The table has no key column, so the key type is
 * Void, and getKey, readKey and updateKeyAfterInsert all return null.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class OldmyfriendsDao extends AbstractDao<Oldmyfriends, Void> {

    /**
     * Matches the quoted table name in createTable and dropTable; changing one without the others
     * would point queries at a different table.
     */
    public static final String TABLENAME = "Oldmyfriends";

    /**
     * Properties of entity Oldmyfriends.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag (false for all
         * twelve) and column name. The ordinal must equal the column's position in createTable,
         * and it is one less than the bind index in bindValues. For example, Nickname has ordinal
         * 9, binds at index 10 and is read from offset + 9.
         */
        public final static Property Ownerid = new Property(0, Integer.class, "ownerid", false, "OWNERID");
        public final static Property Uid = new Property(1, Integer.class, "uid", false, "UID");
        public final static Property Ischecked = new Property(2, Integer.class, "ischecked", false, "ISCHECKED");
        public final static Property Isfans = new Property(3, Integer.class, "isfans", false, "ISFANS");
        public final static Property Isfollowed = new Property(4, Integer.class, "isfollowed", false, "ISFOLLOWED");
        public final static Property Secfriendsid = new Property(5, Integer.class, "secfriendsid", false, "SECFRIENDSID");
        public final static Property Image = new Property(6, Integer.class, "image", false, "IMAGE");
        public final static Property Uintro = new Property(7, String.class, "uintro", false, "UINTRO");
        public final static Property Usgin = new Property(8, String.class, "usgin", false, "USGIN");
        public final static Property Nickname = new Property(9, String.class, "nickname", false, "NICKNAME");
        public final static Property Demo = new Property(10, String.class, "demo", false, "DEMO");
        /**
         * Goodat is the only Long property; every other numeric property is Integer.
         */
        public final static Property Goodat = new Property(11, Long.class, "goodat", false, "GOODAT");
    }

    public OldmyfriendsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao along with the table configuration.
     */
    public OldmyfriendsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'Oldmyfriends'
        // (...), which does nothing when the table already exists instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL or PRIMARY KEY, so any field may be stored as NULL and identical
        // rows may repeat; Integer and Long fields use INTEGER, String fields use TEXT.
        db.execSQL("CREATE TABLE " + constraint + "'Oldmyfriends' (" + //
                "'OWNERID' INTEGER," + // 0: ownerid
                "'UID' INTEGER," + // 1: uid
                "'ISCHECKED' INTEGER," + // 2: ischecked
                "'ISFANS' INTEGER," + // 3: isfans
                "'ISFOLLOWED' INTEGER," + // 4: isfollowed
                "'SECFRIENDSID' INTEGER," + // 5: secfriendsid
                "'IMAGE' INTEGER," + // 6: image
                "'UINTRO' TEXT," + // 7: uintro
                "'USGIN' TEXT," + // 8: usgin
                "'NICKNAME' TEXT," + // 9: nickname
                "'DEMO' TEXT," + // 10: demo
                "'GOODAT' INTEGER);"); // 11: goodat
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, SQLite reports an error for a missing table and execSQL throws
        // instead of returning quietly.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Oldmyfriends'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Oldmyfriends entity) {
        // The same statement can be reused for many entities, so earlier values are cleared first.
        // Without this step a null field would keep the previous entity's value instead of being
        // stored as NULL.
        stmt.clearBindings();
 
        // Null fields are skipped, which leaves their parameter unbound and stores NULL; non-null
        // Integer values are widened to long by bindLong. For example, ownerid 7 binds 7 at index
        // 1, while a null ownerid leaves index 1 as NULL.
        Integer ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindLong(1, ownerid);
        }
 
        Integer uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        Integer ischecked = entity.getIschecked();
        if (ischecked != null) {
            stmt.bindLong(3, ischecked);
        }
 
        Integer isfans = entity.getIsfans();
        if (isfans != null) {
            stmt.bindLong(4, isfans);
        }
 
        Integer isfollowed = entity.getIsfollowed();
        if (isfollowed != null) {
            stmt.bindLong(5, isfollowed);
        }
 
        Integer secfriendsid = entity.getSecfriendsid();
        if (secfriendsid != null) {
            stmt.bindLong(6, secfriendsid);
        }
 
        Integer image = entity.getImage();
        if (image != null) {
            stmt.bindLong(7, image);
        }
 
        // The four String fields bind as TEXT at indexes 8 to 11, with the same null-skipping
        // rule.
        String uintro = entity.getUintro();
        if (uintro != null) {
            stmt.bindString(8, uintro);
        }
 
        String usgin = entity.getUsgin();
        if (usgin != null) {
            stmt.bindString(9, usgin);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
 
        String demo = entity.getDemo();
        if (demo != null) {
            stmt.bindString(11, demo);
        }
 
        // goodat binds at index 12, the last of the twelve parameters, matching the twelve columns
        // of createTable.
        Long goodat = entity.getGoodat();
        if (goodat != null) {
            stmt.bindLong(12, goodat);
        }
    }

    /**
     * With no key column, the row id SQLite returns after the insert is ignored and nothing is
     * written back to the entity.
     */
    @Override
    protected Void updateKeyAfterInsert(Oldmyfriends entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Oldmyfriends entity) {
        // Returning null for every entity means the base class never has a key to identify or
        // cache an entity by.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // The entity has setters for every column, so an existing object can be refreshed in place
        // through readEntity(cursor, entity, offset).
        return true;
    }

    /** @inheritdoc */
    @Override
    public Oldmyfriends readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; it is nonzero when these
        // columns follow others in a joined query. For example, with offset 3, ownerid comes from
        // column 3 and goodat from column 14. The isNull check before each read turns SQL NULL
        // into Java null rather than a value from getInt or getString.
        Oldmyfriends entity = new Oldmyfriends( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // ownerid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ischecked
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // isfans
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isfollowed
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // secfriendsid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // image
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uintro
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // usgin
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nickname
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // demo
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // goodat
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Oldmyfriends entity, int offset) {
        // Overwrites all twelve fields of the given entity, setting a field to null when its
        // column is NULL, so no value from before the refresh survives.
        entity.setOwnerid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIschecked(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIsfans(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsfollowed(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSecfriendsid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setUintro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUsgin(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNickname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDemo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // goodat is read with getLong, so values outside the int range are kept whole.
        entity.setGoodat(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, matching getKey, since no column serves as a key.
        return null;
    }    

}
