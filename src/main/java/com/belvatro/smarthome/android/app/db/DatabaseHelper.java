/*
 * Creates and versions the app's local SQLite database, which holds four cached list tables: news,
 * biz, event and share. onCreate builds each table with CREATE TABLE IF NOT EXISTS. onUpgrade
 * drops all four and rebuilds them, so any version change discards every cached row. None of the
 * tables declares a key, so duplicate ids are stored as separate rows.
 */
package com.belvatro.smarthome.android.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper opens or creates this file in the app's private database directory.
     */
    private static final String DATABASE_NAME ="belvaTro.db";

    //版本号
    private static final int DATABASE_VERSION = 1;

    /**
     * 创建 资讯表
     * @param db SQLiteDatabase
     */
    private  void createNewsTable(SQLiteDatabase db){
        // The statement is built by plain concatenation, so the leading spaces in each piece are
        // what separate the keywords; for example, "EXISTS" followed by "   [NewsList] (" still
        // leaves a space between them.
        StringBuilder sBuff = new StringBuilder();
        sBuff.append("CREATE TABLE  IF NOT EXISTS");
        sBuff.append("   [NewsList] (");
        // SQLite ignores the sizes in INTEGER(13) and NVARCHAR(50): NVARCHAR and NTEXT get TEXT
        // affinity, and no length limit is enforced.
        sBuff.append("[BlogId] INTEGER(13) NOT NULL DEFAULT (0), ");
        sBuff.append("[BlogTitle] NVARCHAR(50) NOT NULL DEFAULT (''), ");
        sBuff.append("[Summary] NVARCHAR(500) NOT NULL DEFAULT (''), ");
        sBuff.append("[Content] NTEXT NOT NULL DEFAULT (''), ");
        // DATETIME and BOOLEAN get NUMERIC affinity in SQLite, so booleans such as IsReaded are
        // stored as 0 or 1.
        sBuff.append("[Published] DATETIME, ");
        sBuff.append("[Updated] DATETIME, ");
        sBuff.append("[AuthorUrl] NVARCHAR(200), ");
        sBuff.append("[AuthorName] NVARCHAR(50), ");
        sBuff.append("[AuthorAvatar] NVARCHAR(200), ");
        sBuff.append("[View] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[Comments] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[Digg] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[IsReaded] BOOLEAN DEFAULT (0), ");
        sBuff.append("[IsFull] BOOLEAN DEFAULT (0), ");
        sBuff.append("[BlogUrl] NVARCHAR(200), ");
        sBuff.append("[UserName] NVARCHAR(50), ");
        sBuff.append("[CateId] INTEGER(16), ");
        sBuff.append("[CateName] NVARCHAR(16)");
        sBuff.append(")");
        db.execSQL(sBuff.toString());
    }


    /**
     * 创建商圈列表 表
     * @param db SQLiteDatabase
     */
    private  void createBizTable(SQLiteDatabase db){
        // Square brackets quote identifiers in SQLite, and bizID is left unquoted, which works
        // because it is not a keyword.
        StringBuilder sBuff = new StringBuilder();
        sBuff.append("CREATE TABLE  IF NOT EXISTS ");
        sBuff.append(" [BizList] (");
        sBuff.append("bizID INTEGER(13)   DEFAULT (0), ");
        sBuff.append("[Title] TEXT   DEFAULT (''), ");
        sBuff.append("[PicPath] TEXT   DEFAULT (''), ");
        sBuff.append("[Intro] TEXT   DEFAULT (''), ");
        sBuff.append("[Author] TEXT   DEFAULT (''), ");
        sBuff.append("[Source]  TEXT DEFAULT (''), ");
        sBuff.append("[AddTime] TEXT  DEFAULT (''), ");
        sBuff.append("[Province] TEXT   DEFAULT (''), ");
        sBuff.append("[City] TEXT   DEFAULT (''), ");
        sBuff.append("[Tag] NVARCHAR(50)  , ");
        sBuff.append("[MobileNo] TEXT    DEFAULT (''), ");
        sBuff.append("[Updated] DATETIME, ");
        sBuff.append("[PingLunNum] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[ZanNum] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[CaiNum] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[UID] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[UImg] TEXT , ");
        sBuff.append("[UNickName] TEXT  DEFAULT (''), ");
        sBuff.append("[USign] TEXT   DEFAULT (''), ");
        sBuff.append("[uGoodAt] TEXT  DEFAULT (''), ");
        sBuff.append("[cName] TEXT  DEFAULT (''), ");
        sBuff.append("[UTitle] TEXT  DEFAULT (''), ");
        // These defaults are text literals, so a row inserted without them stores the strings '1'
        // and '104', not numbers.
        sBuff.append("[IsChk] TEXT  DEFAULT ('1'), ");
        sBuff.append("[bizChanel] TEXT  DEFAULT ('104'), ");
        sBuff.append("[IsCertify] TEXT );");
        db.execSQL(sBuff.toString());
    }


    /**
     * 创建 活动列表 表
     * @param db SQLiteDatabase
     */
    private  void createEventTable(SQLiteDatabase db){
        // Same pattern as the biz table, with the trailing semicolon inside the string, which
        // execSQL accepts for a single statement.
        StringBuilder sBuff = new StringBuilder();
        sBuff.append("CREATE TABLE  IF NOT EXISTS ");
        sBuff.append(" [EventList] (");
        sBuff.append("eventID INTEGER(13)   DEFAULT (0), ");
        sBuff.append("uID INTEGER(13)   DEFAULT (0), ");
        sBuff.append("[title] TEXT   DEFAULT (''), ");
        sBuff.append("[PicPath] TEXT   DEFAULT (''), ");
        sBuff.append("[intro] TEXT   DEFAULT (''), ");
        sBuff.append("[body] TEXT   DEFAULT (''), ");
        sBuff.append("[author]  TEXT DEFAULT (''), ");
        sBuff.append("[addTime] TEXT  DEFAULT (''), ");
        sBuff.append("[url] TEXT   DEFAULT (''), ");
        sBuff.append("[colID] TEXT   DEFAULT (''), ");
        sBuff.append("[clsID] NVARCHAR(50)  , ");
        sBuff.append("[address] TEXT    DEFAULT (''), ");
        sBuff.append("[lbs] TEXT    DEFAULT (''), ");
        sBuff.append("[limitPerson] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[Comment] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[startTime] TEXT  DEFAULT (''), ");
        sBuff.append("[endTime] TEXT  DEFAULT (''), ");
        sBuff.append("[applyFee] TEXT  DEFAULT (''), ");
        sBuff.append("[applyStartTime] TEXT  DEFAULT (''), ");
        sBuff.append("[applyEndTime] TEXT   DEFAULT (''), ");
        sBuff.append("[eventChanel] TEXT DEFAULT ('108') );");
        db.execSQL(sBuff.toString());
    }


    /**
     * 创建 分享列表 表
     * @param db SQLiteDatabase
     */
    private  void createShareTable(SQLiteDatabase db){
        // The share table keeps its counters as INTEGER and everything else as TEXT defaulting to
        // an empty string.
        StringBuilder sBuff = new StringBuilder();
        sBuff.append("CREATE TABLE  IF NOT EXISTS ");
        sBuff.append(" [ShareList] (");
        sBuff.append("shareID INTEGER(13)   DEFAULT (0), ");
        sBuff.append("uID INTEGER(13)   DEFAULT (0), ");
        sBuff.append("[shareTitle] TEXT   DEFAULT (''), ");
        sBuff.append("[shareMsg] TEXT   DEFAULT (''), ");
        sBuff.append("[shareSMsg] TEXT   DEFAULT (''), ");
        sBuff.append("[shareSPicPath] TEXT   DEFAULT (''), ");
        sBuff.append("[shareUrl] TEXT   DEFAULT (''), ");
        sBuff.append("[addTime] TEXT   DEFAULT (''), ");
        sBuff.append("[picPath] TEXT   DEFAULT (''), ");
        sBuff.append("[uSign] TEXT   DEFAULT (''), ");
        sBuff.append("[uGoodAt] TEXT   DEFAULT (''), ");
        sBuff.append("[isAnonymous] TEXT   DEFAULT (''), ");
        sBuff.append("[openState] TEXT   DEFAULT (''), ");
        sBuff.append("[uNickName] TEXT   DEFAULT (''), ");
        sBuff.append("[uImg] TEXT   DEFAULT (''), ");
        sBuff.append("[isCertify] TEXT   DEFAULT (''), ");
        sBuff.append("[atUNames] TEXT   DEFAULT (''), ");
        sBuff.append("[tag] TEXT   DEFAULT (''), ");
        sBuff.append("[cName] TEXT   DEFAULT (''), ");
        sBuff.append("[uTitle] TEXT   DEFAULT (''), ");
        sBuff.append("[UAliasName] TEXT   DEFAULT (''), ");
        sBuff.append("[zanNum] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[pingLunNum] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[shareNum] INTEGER(16) DEFAULT (0), ");
        sBuff.append("[shareChanel] TEXT DEFAULT ('119') );");
        db.execSQL(sBuff.toString());
    }

    /**
     * 删除表
     * @param db SQLiteDatabase
     */
    private void dropAllTables(SQLiteDatabase db){
        // IF EXISTS means a table that was never created does not raise an error during an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS NewsList;");
        db.execSQL("DROP TABLE IF EXISTS BizList;");
        db.execSQL("DROP TABLE IF EXISTS EventList;");
        db.execSQL("DROP TABLE IF EXISTS ShareList;");
    }

    public DatabaseHelper(Context ctx) {
        // A null cursor factory gives the default cursors. Because the version is 1, onUpgrade
        // runs only after this constant is raised.
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables have no foreign keys, so the creation order does not matter.
        createNewsTable(db);
        Log.i("DBHelper", "创建BlogList表成功");
        createBizTable(db);
        Log.i("DBHelper", "创建CreateBizsDb表成功");
        createEventTable(db);
        Log.i("DBHelper", "创建CreateEventDb表成功");
        createShareTable(db);
        Log.i("DBHelper", "创建CreateShareListDb表成功");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       // The upgrade drops all tables and then recreates them through onCreate, so every stored
       // row is lost on upgrade.
       dropAllTables(db);
       onCreate(db);
        Log.e("User", "onUpgrade");
    }

}
