/*
 * Maps Olduserinfodetails objects to and from a twelve-column SQLite table on top of greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the bind indexes in
 * bindValues and the cursor offsets in both readEntity methods all describe the same column order.
 * A column that is added or moved must be changed in all four places together. Because the key
 * type is Void, every key hook returns null, so the DAO never reads a row key or writes one back.
 * Every column and every entity field accepts null, and a null travels through as SQL NULL in both
 * directions.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class OlduserinfodetailsDao extends AbstractDao<Olduserinfodetails, Void> {

    /**
     * This value matches the quoted table name written into createTable and dropTable; renaming
     * only one of them would make the DAO and the schema disagree.
     */
    public static final String TABLENAME = "Olduserinfodetails";

    /**
     * Properties of entity Olduserinfodetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
            /**
             * Each Property takes, in order, its ordinal, Java type, entity field name, a
             * primary-key flag (false for all twelve) and its column name. The ordinal equals the
             * offset the read methods add; for example, Content has ordinal 5, is read at offset +
             * 5 and is bound at index 6.
             */
            public final static Property Serverid = new Property(0, Long.class, "serverid", false, "SERVERID");
            public final static Property Endtime = new Property(1, Long.class, "endtime", false, "ENDTIME");
            public final static Property Begintime = new Property(2, Long.class, "begintime", false, "BEGINTIME");
            public final static Property Userid = new Property(3, Integer.class, "userid", false, "USERID");
            public final static Property Checkstate = new Property(4, Integer.class, "checkstate", false, "CHECKSTATE");
            public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
            public final static Property Infothumbnail = new Property(6, String.class, "infothumbnail", false, "INFOTHUMBNAIL");
            public final static Property Extradata = new Property(7, String.class, "extradata", false, "EXTRADATA");
            public final static Property Position = new Property(8, String.class, "position", false, "POSITION");
            public final static Property Role = new Property(9, String.class, "role", false, "ROLE");
            public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
            public final static Property Description = new Property(11, String.class, "description", false, "DESCRIPTION");
    }

    public OlduserinfodetailsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also passes the DaoSession to AbstractDao.
     */
    public OlduserinfodetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call on a database that already has this table does
        // nothing instead of making execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY or NOT NULL, so rows are identified only by SQLite's
        // implicit rowid and any column may hold NULL. The trailing numbers in the line comments
        // are the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "'Olduserinfodetails' (" + //
                "'SERVERID' INTEGER," + // 0: serverid
                "'ENDTIME' INTEGER," + // 1: endtime
                "'BEGINTIME' INTEGER," + // 2: begintime
                "'USERID' INTEGER," + // 3: userid
                "'CHECKSTATE' INTEGER," + // 4: checkstate
                "'CONTENT' TEXT," + // 5: content
                "'INFOTHUMBNAIL' TEXT," + // 6: infothumbnail
                "'EXTRADATA' TEXT," + // 7: extradata
                "'POSITION' TEXT," + // 8: position
                "'ROLE' TEXT," + // 9: role
                "'TYPE' TEXT," + // 10: type
                "'DESCRIPTION' TEXT);"); // 11: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Olduserinfodetails'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Olduserinfodetails entity) {
        // clearBindings resets every parameter to NULL before anything is bound. A compiled
        // statement can be reused for several entities, so without this reset a null field that is
        // skipped below would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long serverid = entity.getServerid();
        if (serverid != null) {
            // SQLite bind indexes start at 1, so each index is the Property ordinal plus one:
            // serverid (ordinal 0) binds at 1, and description (ordinal 11) binds at 12.
            stmt.bindLong(1, serverid);
        }
 
        Long endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindLong(2, endtime);
        }
 
        Long begintime = entity.getBegintime();
        if (begintime != null) {
            stmt.bindLong(3, begintime);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            // The Integer fields are widened to long for bindLong. They come back through getInt
            // in readEntity, so the round trip holds for any value that fit in an Integer to begin
            // with.
            stmt.bindLong(4, userid);
        }
 
        Integer checkstate = entity.getCheckstate();
        if (checkstate != null) {
            stmt.bindLong(5, checkstate);
        }
 
        String content = entity.getContent();
        if (content != null) {
            // String fields are bound with bindString into TEXT columns. Their values are stored
            // as given, and an empty string stays distinct from NULL.
            stmt.bindString(6, content);
        }
 
        String infothumbnail = entity.getInfothumbnail();
        if (infothumbnail != null) {
            stmt.bindString(7, infothumbnail);
        }
 
        String extradata = entity.getExtradata();
        if (extradata != null) {
            stmt.bindString(8, extradata);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(9, position);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(10, role);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(12, description);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The key type is Void, so nothing is read from the cursor and the result is null for
        // every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Olduserinfodetails readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column. With offset 0, serverid comes
        // from column 0 and description from column 11; with offset 3, they come from columns 3
        // and 14. The isNull checks turn a NULL column into a null field instead of whatever
        // getLong, getInt or getString returns for NULL.
        Olduserinfodetails entity = new Olduserinfodetails( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // serverid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // endtime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // begintime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // checkstate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // infothumbnail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extradata
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // position
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // role
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // description
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Olduserinfodetails entity, int offset) {
        // Refills an existing object in place, using the same column order as the
        // constructor-based readEntity. Every field is overwritten, including with null when the
        // column is NULL, so nothing from the object's earlier state survives.
        entity.setServerid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEndtime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBegintime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCheckstate(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInfothumbnail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtradata(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPosition(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRole(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDescription(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Olduserinfodetails entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Olduserinfodetails entity) {
        // Returns null for every entity, so no entity of this type carries a key that could
        // identify its row.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true; with the Void key, updateKeyAfterInsert still has nothing to write back
        // after an insert.
        return true;
    }
    
}
