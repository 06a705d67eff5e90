/*
 * Maps AtMe entities to and from rows of the AtMe SQLite table for greenDAO's AbstractDao, keyed
 * by a Long ID. The static createTable and dropTable build and remove the schema. Properties gives
 * each of the twelve columns an ordinal, and that ordinal fixes its bind position in bindValues
 * (ordinal plus one) and its cursor position in readKey and both readEntity overloads. On insert,
 * bindValues supplies the parameters and updateKeyAfterInsert writes the new rowid back into ID,
 * so a column change must be made in all of these places together.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "AtMe".
*/
public class AtMeDao extends AbstractDao<AtMe, Long> {

    /**
     * The CREATE and DROP statements repeat this literal rather than reading the constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "AtMe";

    /**
     * Properties of entity AtMe.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
        public final static Property UNickName = new Property(2, String.class, "uNickName", false, "U_NICK_NAME");
        public final static Property USign = new Property(3, String.class, "USign", false, "USIGN");
        public final static Property UImg = new Property(4, String.class, "UImg", false, "UIMG");
        public final static Property Chanel = new Property(5, String.class, "Chanel", false, "CHANEL");
        public final static Property FID = new Property(6, Long.class, "FID", false, "FID");
        public final static Property Title = new Property(7, String.class, "Title", false, "TITLE");
        public final static Property PID = new Property(8, Long.class, "PID", false, "PID");
        public final static Property Msg = new Property(9, String.class, "Msg", false, "MSG");
        public final static Property AddTime = new Property(10, Long.class, "AddTime", false, "ADD_TIME");
        public final static Property ReUser = new Property(11, String.class, "ReUser", false, "RE_USER");
    };

    public AtMeDao(DaoConfig config) {
        super(config);
    }
    
    public AtMeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS 'AtMe' (...), which does
        // nothing when the table is already there; with false, SQLite raises an error in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid alias, so a row
        // inserted with ID unbound is given a key by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'AtMe' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'U_NICK_NAME' TEXT," + // 2: uNickName
                "'USIGN' TEXT," + // 3: USign
                "'UIMG' TEXT," + // 4: UImg
                "'CHANEL' TEXT," + // 5: Chanel
                "'FID' INTEGER," + // 6: FID
                "'TITLE' TEXT," + // 7: Title
                "'PID' INTEGER," + // 8: PID
                "'MSG' TEXT," + // 9: Msg
                "'ADD_TIME' INTEGER," + // 10: AddTime
                "'RE_USER' TEXT);"); // 11: ReUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQL error; with true it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AtMe'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AtMe entity) {
        // Clearing first stops a value bound for an earlier entity from carrying over into a
        // column that is null for this one, because a null field is skipped below and an unbound
        // parameter is stored as NULL.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Bind indexes start at 1 while ordinals start at 0, so ID (ordinal 0) uses index 1
            // and ReUser (ordinal 11) uses index 12.
            stmt.bindLong(1, ID);
        }
 
        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(2, OwnerID);
        }
 
        String uNickName = entity.getUNickName();
        if (uNickName != null) {
            stmt.bindString(3, uNickName);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(4, USign);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(5, UImg);
        }
 
        String Chanel = entity.getChanel();
        if (Chanel != null) {
            stmt.bindString(6, Chanel);
        }
 
        Long FID = entity.getFID();
        if (FID != null) {
            stmt.bindLong(7, FID);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(8, Title);
        }
 
        Long PID = entity.getPID();
        if (PID != null) {
            stmt.bindLong(9, PID);
        }
 
        String Msg = entity.getMsg();
        if (Msg != null) {
            stmt.bindString(10, Msg);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(11, AddTime);
        }
 
        String ReUser = entity.getReUser();
        if (ReUser != null) {
            stmt.bindString(12, ReUser);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, found at offset itself; with offset 3 the ID comes from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AtMe readEntity(Cursor cursor, int offset) {
        // isNull is tested before each read so that a NULL column becomes a null field rather than
        // a primitive from getLong; the arguments follow ordinals 0 to 11, so with offset 0,
        // column 6 fills FID.
        AtMe entity = new AtMe( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uNickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // USign
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Chanel
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // FID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Title
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // PID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Msg
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // AddTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // ReUser
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AtMe entity, int offset) {
        // Refreshes an existing instance in place using the same layout, and sets a field to null
        // when its column is NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUSign(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChanel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setMsg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setReUser(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AtMe entity, long rowId) {
        // Since ID is the rowid alias, the rowid equals the stored ID; for example, an entity
        // inserted with a null ID whose row receives rowid 15 afterwards returns 15 from getID().
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AtMe entity) {
        // A null entity gives a null key instead of throwing, and so does an entity whose ID was
        // never set.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True because the entity has setters, which updateKeyAfterInsert and the in-place
        // readEntity use to change it.
        return true;
    }
    
}
