/*
 * Maps News objects to and from the SQLite table 'News' for greenDAO's AbstractDao, keyed by a
 * Long ID. createTable and dropTable issue the DDL. On writes the base class calls bindValues to
 * fill statement parameters 1 to 12 from the getters, and after an insert updateKeyAfterInsert
 * copies the new row id back into the entity. On reads, readEntity and readKey take the same
 * columns from a cursor, starting at an offset the caller gives. Properties, the CREATE TABLE
 * list, bindValues and readEntity all share one column order, so adding or moving a column means
 * changing all four together.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "News".
*/
public class NewsDao extends AbstractDao<News, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell the name out
     * rather than use this constant.
     */
    public static final String TABLENAME = "News";

    /**
     * Properties of entity News.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {

        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal equals the column's position in createTable and its cursor
         * offset in readEntity, and ID is the only property flagged as primary key.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property Title = new Property(1, String.class, "Title", false, "TITLE");
        public final static Property PicPath = new Property(2, String.class, "PicPath", false, "PIC_PATH");
        public final static Property Intro = new Property(3, String.class, "Intro", false, "INTRO");
        public final static Property Author = new Property(4, String.class, "Author", false, "AUTHOR");
        public final static Property Source = new Property(5, String.class, "Source", false, "SOURCE");
        public final static Property AddTime = new Property(6, String.class, "AddTime", false, "ADD_TIME");
        /**
         * The five Integer properties from here on sit in INTEGER columns, are bound with bindLong
         * and are read back with getInt.
         */
        public final static Property ArtType = new Property(7, Integer.class, "ArtType", false, "ART_TYPE");
        public final static Property ShareNum = new Property(8, Integer.class, "ShareNum", false, "SHARE_NUM");
        public final static Property PingLunNum = new Property(9, Integer.class, "PingLunNum", false, "PING_LUN_NUM");
        public final static Property ZanNum = new Property(10, Integer.class, "ZanNum", false, "ZAN_NUM");
        public final static Property CaiNum = new Property(11, Integer.class, "CaiNum", false, "CAI_NUM");
    }

    public NewsDao(DaoConfig config) {
        super(config);
    }

    public NewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Example: with ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS 'News'
        // (", so a call on an existing table does nothing; with false, SQLite rejects it and
        // execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, which SQLite treats as an alias for the rowid, so a row
        // inserted with a null ID gets a fresh id that updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "'News' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'TITLE' TEXT," + // 1: Title
                "'PIC_PATH' TEXT," + // 2: PicPath
                "'INTRO' TEXT," + // 3: Intro
                "'AUTHOR' TEXT," + // 4: Author
                "'SOURCE' TEXT," + // 5: Source
                "'ADD_TIME' TEXT," + // 6: AddTime
                "'ART_TYPE' INTEGER," + // 7: ArtType
                "'SHARE_NUM' INTEGER," + // 8: ShareNum
                "'PING_LUN_NUM' INTEGER," + // 9: PingLunNum
                "'ZAN_NUM' INTEGER," + // 10: ZanNum
                "'CAI_NUM' INTEGER);"); // 11: CaiNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'News'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, News entity) {
        // The statement is reused across entities, and each null field below is skipped rather
        // than bound. Clearing first makes such a parameter NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, one above the Property ordinal: ID at ordinal 0 binds
        // to parameter 1, and CaiNum at ordinal 11 binds to parameter 12.
        Long id = entity.getID();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(2, Title);
        }
 
        String PicPath = entity.getPicPath();
        if (PicPath != null) {
            stmt.bindString(3, PicPath);
        }
 
        String Intro = entity.getIntro();
        if (Intro != null) {
            stmt.bindString(4, Intro);
        }
 
        String Author = entity.getAuthor();
        if (Author != null) {
            stmt.bindString(5, Author);
        }
 
        String Source = entity.getSource();
        if (Source != null) {
            stmt.bindString(6, Source);
        }
 
        String AddTime = entity.getAddTime();
        if (AddTime != null) {
            stmt.bindString(7, AddTime);
        }
 
        // Integer values unbox and widen to long for bindLong, since SQLite binds every integer
        // through that one call.
        Integer ArtType = entity.getArtType();
        if (ArtType != null) {
            stmt.bindLong(8, ArtType);
        }
 
        Integer ShareNum = entity.getShareNum();
        if (ShareNum != null) {
            stmt.bindLong(9, ShareNum);
        }
 
        Integer PingLunNum = entity.getPingLunNum();
        if (PingLunNum != null) {
            stmt.bindLong(10, PingLunNum);
        }
 
        Integer ZanNum = entity.getZanNum();
        if (ZanNum != null) {
            stmt.bindLong(11, ZanNum);
        }
 
        Integer CaiNum = entity.getCaiNum();
        if (CaiNum != null) {
            stmt.bindLong(12, CaiNum);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(News entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Fixed at true; the three-argument readEntity refills an existing instance through a
        // setter for every column.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public News readEntity(Cursor cursor, int offset) {
        // Builds a new News from twelve consecutive cursor columns and turns SQL NULL into a null
        // field. The offset places this entity's columns in the row: offset 0 reads columns 0 to
        // 11, and offset 12 reads columns 12 to 23.
        News entity = new News( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PicPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Intro
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Author
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Source
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AddTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // ArtType
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // ShareNum
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // PingLunNum
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // ZanNum
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // CaiNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, News entity, int offset) {
        // Uses the same column mapping as the constructor form but writes into an existing
        // instance, so a caller can refresh an object it already holds.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSource(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArtType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setShareNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPingLunNum(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setZanNum(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCaiNum(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(News entity, long rowId) {
        // rowId is the value SQLite assigned on insert, and ID aliases the rowid, so storing it
        // keeps the entity matched to its row. For example, the first null-ID insert into an empty
        // table sets ID to 1.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
