/*
 * Maps MyFavs objects to and from the MyFavs SQLite table for the greenDAO AbstractDao base class,
 * which drives the calls. createTable and dropTable manage the schema, and bindValues copies an
 * entity into a prepared statement. readKey and the two readEntity methods copy a cursor row back,
 * while updateKeyAfterInsert and getKey expose the primary key. All of them depend on one shared
 * column order, ID at 0 through AddTime at 10, which the Properties ordinals, the CREATE TABLE
 * list, the bind indices and the cursor offsets must all follow.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MyFavs".
*/
public class MyFavsDao extends AbstractDao<MyFavs, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable; neither is derived from this
     * constant.
     */
    public static final String TABLENAME = "MyFavs";

    /**
     * Properties of entity MyFavs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name. The column name is the property name in upper case with an underscore before each
         * inner word, so OwnerID becomes OWNER_ID and UNickName becomes UNICK_NAME.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
        public final static Property FID = new Property(2, Long.class, "FID", false, "FID");
        public final static Property UID = new Property(3, Long.class, "UID", false, "UID");
        public final static Property Chanel = new Property(4, String.class, "Chanel", false, "CHANEL");
        public final static Property Title = new Property(5, String.class, "Title", false, "TITLE");
        public final static Property Url = new Property(6, String.class, "Url", false, "URL");
        public final static Property UNickName = new Property(7, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property USign = new Property(8, String.class, "USign", false, "USIGN");
        public final static Property UImg = new Property(9, String.class, "UImg", false, "UIMG");
        public final static Property AddTime = new Property(10, Long.class, "AddTime", false, "ADD_TIME");
    };

    public MyFavsDao(DaoConfig config) {
        super(config);
    }
    
    public MyFavsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'MyFavs' and does
        // nothing if the table exists. With false, SQLite fails when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting a
        // row with ID left unbound lets SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "'MyFavs' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'FID' INTEGER," + // 2: FID
                "'UID' INTEGER," + // 3: UID
                "'CHANEL' TEXT," + // 4: Chanel
                "'TITLE' TEXT," + // 5: Title
                "'URL' TEXT," + // 6: Url
                "'UNICK_NAME' TEXT," + // 7: UNickName
                "'USIGN' TEXT," + // 8: USign
                "'UIMG' TEXT," + // 9: UImg
                "'ADD_TIME' INTEGER);"); // 10: AddTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MyFavs'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyFavs entity) {
        // The statement is reused across entities, so old values are cleared first. clearBindings
        // leaves each parameter NULL, and every null field below relies on that by skipping its
        // bind call.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // SQLiteStatement parameters are 1-based, so each bind index is the column ordinal
            // plus one: ID (ordinal 0) binds at 1 and AddTime (ordinal 10) at 11.
            stmt.bindLong(1, ID);
        }
 
        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(2, OwnerID);
        }
 
        Long FID = entity.getFID();
        if (FID != null) {
            stmt.bindLong(3, FID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(4, UID);
        }
 
        String Chanel = entity.getChanel();
        if (Chanel != null) {
            stmt.bindString(5, Chanel);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(6, Title);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(7, Url);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(8, UNickName);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(9, USign);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(10, UImg);
        }
 
        Long AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindLong(11, AddTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's columns. offset shifts that when the entity's
        // columns do not start at cursor position 0; for example, offset 3 reads the key from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyFavs readEntity(Cursor cursor, int offset) {
        // Passes every column positionally to the eleven-argument MyFavs constructor. Each isNull
        // check turns an SQL NULL into a Java null instead of letting getLong or getString produce
        // a value for it.
        MyFavs entity = new MyFavs( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // UID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Chanel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // UNickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // USign
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // UImg
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // AddTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyFavs entity, int offset) {
        // Refills an existing entity in place using the same offsets as the constructor form.
        // Every field is overwritten, including being set to null where the row holds NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setChanel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUSign(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUImg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MyFavs entity, long rowId) {
        // Copies the row id that SQLite assigned on insert into the entity's ID, so an entity
        // inserted with a null ID holds its key afterwards. The same value is returned as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyFavs entity) {
        // A null entity yields a null key instead of a NullPointerException, and so does an entity
        // whose ID was never set.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True tells the base class that entities of this type may be changed, such as having
        // their key written back by updateKeyAfterInsert.
        return true;
    }
    
}
