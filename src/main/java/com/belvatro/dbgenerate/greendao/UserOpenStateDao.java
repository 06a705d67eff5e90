/*
 * Maps UserOpenState objects to rows of the UserOpenState SQLite table through greenDAO's
 * AbstractDao. The key is the Long UID column, and there are ten nullable Short columns. One
 * column order links everything: the Properties ordinals, the column order in createTable, the
 * 1-based parameters in bindValues and the cursor offsets in both readEntity methods, so adding or
 * moving a column means changing all four alike. The base class calls bindValues when writing,
 * readEntity and readKey when loading, and updateKeyAfterInsert after an insert so the object
 * receives the row id SQLite assigned.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "UserOpenState".
*/
public class UserOpenStateDao extends AbstractDao<UserOpenState, Long> {

    /**
     * Name of the table; the SQL in createTable and dropTable repeats it as a literal instead of
     * using this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "UserOpenState";

    /**
     * Properties of entity UserOpenState.<br/>
     * Used for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the cursor column index counted from offset, and UID is the only
         * property flagged as key.
         */
        public static final Property UID = new Property(0, Long.class, "UID", true, "UID");
        public static final Property EduIsVisibile = new Property(1, Short.class, "eduIsVisibile", false, "EDU_IS_VISIBILE");
        public static final Property FansIsVisibile = new Property(2, Short.class, "fansIsVisibile", false, "FANS_IS_VISIBILE");
        public static final Property WeixinIsVisibile = new Property(3, Short.class, "weixinIsVisibile", false, "WEIXIN_IS_VISIBILE");
        public static final Property WorkexpIsVisibile = new Property(4, Short.class, "workexpIsVisibile", false, "WORKEXP_IS_VISIBILE");
        public static final Property FriendsIsVisibile = new Property(5, Short.class, "friendsIsVisibile", false, "FRIENDS_IS_VISIBILE");
        public static final Property WorkingIsVisibile = new Property(6, Short.class, "workingIsVisibile", false, "WORKING_IS_VISIBILE");
        public static final Property MobileIsVisibile = new Property(7, Short.class, "mobileIsVisibile", false, "MOBILE_IS_VISIBILE");
        public static final Property HobbyIsVisibile = new Property(8, Short.class, "hobbyIsVisibile", false, "HOBBY_IS_VISIBILE");
        public static final Property QqIsVisibile = new Property(9, Short.class, "qqIsVisibile", false, "QQ_IS_VISIBILE");
        public static final Property WeiboIsVisibile = new Property(10, Short.class, "weiboIsVisibile", false, "WEIBO_IS_VISIBILE");
    }

    public UserOpenStateDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The two constructors differ only in whether a DaoSession is passed on to the base class.
     */
    public UserOpenStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // when the table already exists does nothing instead of making execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid:
        // inserting with UID left unbound lets SQLite choose the id, which updateKeyAfterInsert
        // then copies back; the other columns have no constraints and accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "'UserOpenState' (" + //
                "'UID' INTEGER PRIMARY KEY ," + // 0: UID
                "'EDU_IS_VISIBILE' INTEGER," + // 1: eduIsVisibile
                "'FANS_IS_VISIBILE' INTEGER," + // 2: fansIsVisibile
                "'WEIXIN_IS_VISIBILE' INTEGER," + // 3: weixinIsVisibile
                "'WORKEXP_IS_VISIBILE' INTEGER," + // 4: workexpIsVisibile
                "'FRIENDS_IS_VISIBILE' INTEGER," + // 5: friendsIsVisibile
                "'WORKING_IS_VISIBILE' INTEGER," + // 6: workingIsVisibile
                "'MOBILE_IS_VISIBILE' INTEGER," + // 7: mobileIsVisibile
                "'HOBBY_IS_VISIBILE' INTEGER," + // 8: hobbyIsVisibile
                "'QQ_IS_VISIBILE' INTEGER," + // 9: qqIsVisibile
                "'WEIBO_IS_VISIBILE' INTEGER);"); // 10: weiboIsVisibile
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UserOpenState'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserOpenState entity) {
        // Clearing first resets every parameter to NULL; null fields below are skipped rather than
        // bound, so without this a reused statement would keep the previous entity's value at that
        // position.
        stmt.clearBindings();
 
        // Parameter positions are 1-based, one above the Property ordinal: UID is ordinal 0 and
        // parameter 1, and weiboIsVisibile is ordinal 10 and parameter 11.
        Long UID = entity.getUID();
        if (UID != null) {
            stmt.bindLong(1, UID);
        }
 
        // Each Short is unboxed and widened to long for bindLong, which matches the INTEGER column
        // type.
        Short eduIsVisibile = entity.getEduIsVisibile();
        if (eduIsVisibile != null) {
            stmt.bindLong(2, eduIsVisibile);
        }
 
        Short fansIsVisibile = entity.getFansIsVisibile();
        if (fansIsVisibile != null) {
            stmt.bindLong(3, fansIsVisibile);
        }
 
        Short weixinIsVisibile = entity.getWeixinIsVisibile();
        if (weixinIsVisibile != null) {
            stmt.bindLong(4, weixinIsVisibile);
        }
 
        Short workexpIsVisibile = entity.getWorkexpIsVisibile();
        if (workexpIsVisibile != null) {
            stmt.bindLong(5, workexpIsVisibile);
        }
 
        Short friendsIsVisibile = entity.getFriendsIsVisibile();
        if (friendsIsVisibile != null) {
            stmt.bindLong(6, friendsIsVisibile);
        }
 
        Short workingIsVisibile = entity.getWorkingIsVisibile();
        if (workingIsVisibile != null) {
            stmt.bindLong(7, workingIsVisibile);
        }
 
        Short mobileIsVisibile = entity.getMobileIsVisibile();
        if (mobileIsVisibile != null) {
            stmt.bindLong(8, mobileIsVisibile);
        }
 
        Short hobbyIsVisibile = entity.getHobbyIsVisibile();
        if (hobbyIsVisibile != null) {
            stmt.bindLong(9, hobbyIsVisibile);
        }
 
        Short qqIsVisibile = entity.getQqIsVisibile();
        if (qqIsVisibile != null) {
            stmt.bindLong(10, qqIsVisibile);
        }
 
        Short weiboIsVisibile = entity.getWeiboIsVisibile();
        if (weiboIsVisibile != null) {
            stmt.bindLong(11, weiboIsVisibile);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL UID yields null instead of going through
        // getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserOpenState readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code reads a
        // plain query (offset 0) or a row where these columns follow others. With offset 3, UID
        // comes from column 3 and weiboIsVisibile from column 13. The arguments are positional and
        // must follow the UserOpenState constructor's parameter order.
        UserOpenState entity = new UserOpenState( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // UID
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1), // eduIsVisibile
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2), // fansIsVisibile
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // weixinIsVisibile
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4), // workexpIsVisibile
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5), // friendsIsVisibile
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6), // workingIsVisibile
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7), // mobileIsVisibile
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8), // hobbyIsVisibile
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9), // qqIsVisibile
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) // weiboIsVisibile
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserOpenState entity, int offset) {
        // Fills an existing object instead of creating one, using the same offsets; every field is
        // overwritten, so a NULL column resets the old value to null.
        entity.setUID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEduIsVisibile(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1));
        entity.setFansIsVisibile(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2));
        entity.setWeixinIsVisibile(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setWorkexpIsVisibile(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4));
        entity.setFriendsIsVisibile(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5));
        entity.setWorkingIsVisibile(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6));
        entity.setMobileIsVisibile(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
        entity.setHobbyIsVisibile(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8));
        entity.setQqIsVisibile(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9));
        entity.setWeiboIsVisibile(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserOpenState entity, long rowId) {
        // rowId is the id SQLite assigned, and because UID is the rowid alias it is the key
        // itself: inserting with UID null and getting row 42 leaves UID = 42 and returns 42.
        entity.setUID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserOpenState entity) {
        // Returns null both for a null entity and for one whose UID was never set, such as an
        // object not yet inserted.
        if(entity != null) {
            return entity.getUID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true marks entity objects as changeable in place, which matches the setters used by the
        // in-place readEntity and by updateKeyAfterInsert.
        return true;
    }
    
}
