/*
 * Maps MyFriends objects to rows of the SQLite table MyFriends through the greenDAO AbstractDao
 * hooks. The Properties ordinals, the column order in createTable, the bind indices in bindValues
 * and the offset-relative cursor columns in both readEntity methods all follow one fixed order of
 * fourteen columns. A column added or moved must therefore be changed in every one of them
 * together. On insert, a null ID lets SQLite pick the row id, which updateKeyAfterInsert writes
 * back into the entity. getKey and readKey then use that ID as the entity key.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MyFriends".
*/
public class MyFriendsDao extends AbstractDao<MyFriends, Long> {

    /**
     * Must stay equal to the table name quoted in createTable and dropTable, since those
     * statements spell the name out instead of using this constant.
     */
    public static final String TABLENAME = "MyFriends";

    /**
     * Properties of entity MyFriends.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position that readEntity reads at offset + 0, and one
         * less than the bind index used in bindValues. True marks ID as the primary key, and the
         * last argument is the SQL column name written in createTable.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property OwnerID = new Property(1, Long.class, "OwnerID", false, "OWNER_ID");
        public final static Property UID = new Property(2, Long.class, "UID", false, "UID");
        public final static Property UNickName = new Property(3, String.class, "UNickName", false, "UNICK_NAME");
        public final static Property UTitle = new Property(4, String.class, "UTitle", false, "UTITLE");
        public final static Property UDemo = new Property(5, String.class, "UDemo", false, "UDEMO");
        public final static Property UIntro = new Property(6, String.class, "UIntro", false, "UINTRO");
        public final static Property USign = new Property(7, String.class, "USign", false, "USIGN");
        public final static Property UImg = new Property(8, String.class, "UImg", false, "UIMG");
        /**
         * Held as Short in the entity but stored in an INTEGER column, bound with bindLong and
         * read back with getShort.
         */
        public final static Property IsCertify = new Property(9, Short.class, "IsCertify", false, "IS_CERTIFY");
        public final static Property CName = new Property(10, String.class, "CName", false, "CNAME");
        public final static Property StartChar = new Property(11, String.class, "StartChar", false, "START_CHAR");
        public final static Property UGoodAt = new Property(12, String.class, "UGoodAt", false, "UGOOD_AT");
        public final static Property ChatID = new Property(13, String.class, "ChatID", false, "CHAT_ID");
    };

    public MyFriendsDao(DaoConfig config) {
        super(config);
    }
    
    public MyFriendsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With an empty constraint, execSQL fails when the table already exists, so callers pass
        // true when the table may already be there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring ID as INTEGER PRIMARY KEY makes it the SQLite rowid alias, so a row inserted
        // with ID unbound is given a fresh id by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'MyFriends' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: ID
                "'OWNER_ID' INTEGER," + // 1: OwnerID
                "'UID' INTEGER," + // 2: UID
                "'UNICK_NAME' TEXT," + // 3: UNickName
                "'UTITLE' TEXT," + // 4: UTitle
                "'UDEMO' TEXT," + // 5: UDemo
                "'UINTRO' TEXT," + // 6: UIntro
                "'USIGN' TEXT," + // 7: USign
                "'UIMG' TEXT," + // 8: UImg
                "'IS_CERTIFY' INTEGER," + // 9: IsCertify
                "'CNAME' TEXT," + // 10: CName
                "'START_CHAR' TEXT," + // 11: StartChar
                "'UGOOD_AT' TEXT," + // 12: UGoodAt
                "'CHAT_ID' TEXT);"); // 13: ChatID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MyFriends'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyFriends entity) {
        // The statement may be bound again for later entities, so clearing first turns every index
        // left unbound below into NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one more than the column's Property ordinal. For example,
        // UNickName has ordinal 3 and is bound at index 4, and ChatID has ordinal 13 and is bound
        // at index 14.
        Long ID = entity.getID();
        if (ID != null) {
            // A null ID is left unbound, so the insert stores NULL and SQLite assigns the row id.
            stmt.bindLong(1, ID);
        }
 
        Long OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(2, OwnerID);
        }
 
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(3, UID);
        }
 
        String UNickName = entity.getUNickName();
        if (UNickName != null) {
            stmt.bindString(4, UNickName);
        }
 
        String UTitle = entity.getUTitle();
        if (UTitle != null) {
            stmt.bindString(5, UTitle);
        }
 
        String UDemo = entity.getUDemo();
        if (UDemo != null) {
            stmt.bindString(6, UDemo);
        }
 
        String UIntro = entity.getUIntro();
        if (UIntro != null) {
            stmt.bindString(7, UIntro);
        }
 
        String USign = entity.getUSign();
        if (USign != null) {
            stmt.bindString(8, USign);
        }
 
        String UImg = entity.getUImg();
        if (UImg != null) {
            stmt.bindString(9, UImg);
        }
 
        Short IsCertify = entity.getIsCertify();
        if (IsCertify != null) {
            // The Short widens to long for binding; SQLite keeps it as an integer.
            stmt.bindLong(10, IsCertify);
        }
 
        String CName = entity.getCName();
        if (CName != null) {
            stmt.bindString(11, CName);
        }
 
        String StartChar = entity.getStartChar();
        if (StartChar != null) {
            stmt.bindString(12, StartChar);
        }
 
        String UGoodAt = entity.getUGoodAt();
        if (UGoodAt != null) {
            stmt.bindString(13, UGoodAt);
        }
 
        String ChatID = entity.getChatID();
        if (ChatID != null) {
            stmt.bindString(14, ChatID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the first entity column is read, so the key comes from ID at offset + 0, and a NULL
        // there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyFriends readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong or getShort on NULL yields 0,
        // so without the check a missing number would be read as 0 instead of null. The offset
        // lets the entity's columns start later in a wider row: with offset 5, ID comes from
        // column 5 and ChatID from column 18.
        MyFriends entity = new MyFriends( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OwnerID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // UID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UNickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // UDemo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // UIntro
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // USign
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // UImg
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // IsCertify
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // StartChar
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // UGoodAt
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // ChatID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyFriends entity, int offset) {
        // Fills an existing instance instead of creating one. Every field is overwritten, with
        // null where the column is NULL, so no earlier value survives.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUDemo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUIntro(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUSign(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // getShort matches the Short field that bindValues wrote with bindLong.
        entity.setIsCertify(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
        entity.setCName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStartChar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUGoodAt(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChatID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MyFriends entity, long rowId) {
        // rowId is the id SQLite gave the new row. Storing it in the entity keeps getKey in step
        // with the database after insert.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyFriends entity) {
        // A null entity, or one not yet inserted whose ID is still null, gives a null key.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True tells AbstractDao that the entity may be changed, which lets it write the new row
        // id back through updateKeyAfterInsert.
        return true;
    }
    
}
