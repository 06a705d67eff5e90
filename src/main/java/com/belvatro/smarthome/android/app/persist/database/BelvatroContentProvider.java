/*
 * Exposes one SQLite database, opened through a greenDAO helper, to other components through
 * content URIs under the com.android.belvatro.smarthouse authority. A static block builds a list
 * of table specs, indexes them by match code and registers each with a shared UriMatcher before
 * any instance exists. Each CRUD call matches the URI and looks the code up to find a table name.
 * It then runs the SQL on the helper's database, and after a write that changed rows it notifies
 * observers of the request URI. getType and insert also read each spec's MIME types and base
 * content URI.
 */
package com.belvatro.smarthome.android.app.persist.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.belvatro.dbgenerate.greendao.DaoMaster;
import com.belvatro.smarthome.android.app.api.PrivacyDbCursor;
import com.belvatro.smarthome.android.app.api.PrivacyDbHelper;
import com.belvatro.smarthome.android.app.api.PrivacyDbRecord;
import com.belvatro.smarthome.android.app.api.PrivacyDbTable;
import com.belvatro.smarthome.android.app.api.PrivacyDbView;
import com.belvatro.smarthome.android.app.api.PrivacyUris;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps content URIs to SQLite tables by match code. Each table gets two codes: an odd one for the
 * directory path and the next even one for "path/#". Failures in query are printed and turned into
 * null; failures in delete, insert and update are printed and rethrown to the caller.
 */
public class BelvatroContentProvider extends ContentProvider {
    /**
     * Shared by all provider instances; it is filled once in the static block and only read
     * afterwards.
     */
    private static UriMatcher uriMatcher;
    /**
     * Holds each spec twice, under the decimal string of its directory code and of its item code;
     * for example "13" and "14" both map to the Activities spec. addTable creates it on first use.
     */
    static HashMap<String, TableSpec> tablesByCode;
    /**
     * Every spec in registration order. The static block walks it to register URIs, so initTables
     * must fill it before the matcher loop runs.
     */
    static List<TableSpec> tables;

    // Registers a directory pattern and a single-row pattern for every table
    static
    {
        // Must come first: it creates tables and tablesByCode, which the loop below and every
        // lookup read.
        initTables();
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        TableSpec table;
        for (TableSpec tableSpec : tables) {
            table = tableSpec;
            table.path.compareToIgnoreCase(table.tableName);
            // '#' matches one all-digit segment. For a spec with codes 1 and 2, a URI ending in
            // its path gives 1 and one ending in path/5 gives 2. A path/abc URI gives NO_MATCH
            // (-1), a code that no spec holds.
            uriMatcher.addURI("com.android.belvatro.smarthouse", table.path, table.dirMatchCode);
            uriMatcher.addURI("com.android.belvatro.smarthouse", table.path + "/#", table.itemMatchCode);
        }
    }

    /**
     * Appends a spec and indexes it under both of its codes. A later spec that reused a code would
     * replace the earlier map entry but stay in tables, so the matcher would still register both.
     */
    private static void addTable(TableSpec table) {
        tables.add(table);
        if (tablesByCode == null)
        {
            tablesByCode = new HashMap<>();
        }
        tablesByCode.put(String.valueOf(table.dirMatchCode), table);
        tablesByCode.put(String.valueOf(table.itemMatchCode), table);
    }
    /**
     * Gives the base URI that insert extends with the new row id. Returns null for an unknown
     * code, including NO_MATCH, because no spec is stored under "-1".
     */
    protected static Uri getContentUri(int match)
    {
        String matchString = String.valueOf(match);
        TableSpec table = tablesByCode.get(matchString);
        return table != null ? table.contentUri : null;
    }
    /**
     * Returns null for unknown codes. The CRUD methods turn that into an IllegalArgumentException,
     * which query catches and the others rethrow.
     */
    protected static String getTableName(int match)
    {
        String matchString = String.valueOf(match);
        TableSpec table = tablesByCode.get(matchString);
        return table != null ? table.tableName : null;
    }
    /**
     * Builds 41 specs with codes 1 through 82. Each pair is an odd directory code followed by the
     * next even item code, and both MIME types end with the table name after the authority. A new
     * table needs the next unused pair, 83 and 84.
     */
    private static void initTables() {
        tables = new ArrayList<>();

        // The single local is reassigned for every spec. The addTable call after each construction
        // is what makes the spec reachable; a spec that is built but not added is never matched.
        TableSpec newsTableSpec = new TableSpec(
                1,
                2,
                "News",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.News",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.News",
                NewsTable.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                3,
                4,
                "Business",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Business",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Business",
                BusinessContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                5,
                6,
                "Sharemsg",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Sharemsg",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Sharemsg",
                SharemsgContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                7,
                8,
                "Alias",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Alias",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Alias",
                AliasContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                9,
                10,
                "MsgCommentReplay",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MsgCommentReplay",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MsgCommentReplay",
                MsgCommentReplayTable.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                11,
                12,
                "MsgCommentUp",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MsgCommentUp",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MsgCommentUp",
                MsgCommentUpTable.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                13,
                14,
                "Activities",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Activities",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Activities",
                ActivitiesContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                15,
                16,
                "SysMsg",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.SysMsg",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.SysMsg",
                SysMsgContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                17,
                18,
                "MyFriends",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyFriends",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyFriends",
                MyFriendsTable.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                19,
                20,
                "ApplyFriends",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.ApplyFriends",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.ApplyFriends",
                ApplyFriendsContract.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                21,
                22,
                "AtMe",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.AtMe",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.AtMe",
                AtMeContract.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                23,
                24,
                "MyActivities",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyActivities",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyActivities",
                MyActivitiesTable.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                25,
                26,
                "MyBlackList",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyBlackList",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyBlackList",
                MyBlackListTable.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                27,
                28,
                "MyComments",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyComments",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyComments",
                MyCommentsTable.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                29,
                30,
                "MyFans",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyFans",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyFans",
                MyFansTable.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                31,
                32,
                "MyFavs",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyFavs",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyFavs",
                MyFavsTable.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                33,
                34,
                "MyFollow",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyFollow",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyFollow",
                MyFollowTable.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                35,
                36,
                "MyShare",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyShare",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.MyShare",
                MyShareTable.contentUri

        );
        addTable(newsTableSpec);
        // The table name keeps the spelling UserDyanmic, the same last segment used by
        // UserDynamicContract's URI, so the two must change together.
        newsTableSpec = new TableSpec(
                37,
                38,
                "UserDyanmic",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.UserDyanmic",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.UserDyanmic",
                UserDynamicContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                39,
                40,
                "UserOpenState",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.UserOpenState",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.UserOpenState",
                UserOpenStateContract.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                41,
                42,
                "UserInfo",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.UserInfo",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.UserInfo",
                UserInfoContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                43,
                44,
                "SubItemThing",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.SubItemThing",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.SubItemThing",
                SubItemThingContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                45,
                46,
                "UserCertify",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.UserCertify",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.UserCertify",
                UserCertifyContract.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                47,
                48,
                "ViewMe",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.ViewMe",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.ViewMe",
                ViewMeContract.contentUri

        );
        addTable(newsTableSpec);

        newsTableSpec = new TableSpec(
                49,
                50,
                "ActivitiesMember",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.ActivitiesMember",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.ActivitiesMember",
                ActivitiesMemberContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                51,
                52,
                "ActivitiesDetail",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.ActivitiesDetail",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.ActivitiesDetail",
                ActivitiesDetailContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                53,
                54,
                "ActivitiesDynamic",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.ActivitiesDynamic",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.ActivitiesDynamic",
                ActivitiesDynamicContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                55,
                56,
                "Comment",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Comment",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Comment",
                CommentContract.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                57,
                58,
                "SubComment",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.SubComment",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.SubComment",
                SubCommentContract.contentUri

        );
        addTable(newsTableSpec);
        // The six specs whose names start with "Old" take their base URIs from the Privacy*
        // classes in the api package. insert appends new row ids to those URIs, so those classes
        // decide the URIs returned for these tables.
        newsTableSpec = new TableSpec(
                59,
                60,
                "Oldfriendsreleations",

                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Oldfriendsreleations",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Oldfriendsreleations",
                PrivacyDbHelper.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                61,
                62,
                "Oldmessages",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Oldmessages",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Oldmessages",
                PrivacyDbTable.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                63,
                64,
                "Oldmyfriends",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Oldmyfriends",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Oldmyfriends",
                PrivacyDbCursor.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                65,
                66,
                "Olduserinfodetails",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Olduserinfodetails",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Olduserinfodetails",
                PrivacyDbRecord.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                67,
                68,
                "Oldsecuritysettings",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Oldsecuritysettings",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Oldsecuritysettings",
                PrivacyUris.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                69,
                70,
                "Oldtotalalias",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Oldtotalalias",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Oldtotalalias",
                PrivacyDbView.contentUri

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                71,
                72,
                "RecordIndex",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.RecordIndex",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.RecordIndex",
                RecordIndexContract.contentUri

        );
        addTable(newsTableSpec);
        // Codes 73 to 80 reuse the table name "RecordIndex" and add an extra string each. Whatever
        // URI the matcher receives for them, all four pairs resolve to the same SQLite table as
        // codes 71 and 72, and getType gives them the same MIME types. Only insert tells them
        // apart, by appending ids to the anymous, follow, friend or share URI.
        newsTableSpec = new TableSpec(
                73,
                74,
                "RecordIndex",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.RecordIndex",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.RecordIndex",
                RecordIndexContract.anonymousUri,
                "RecordIndex_anymous"

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                75,
                76,
                "RecordIndex",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.RecordIndex",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.RecordIndex",
                RecordIndexContract.followUri,
                "RecordIndex_follow"

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                77,
                78,
                "RecordIndex",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.RecordIndex",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.RecordIndex",
                RecordIndexContract.friendUri,
                "RecordIndex_friend"

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                79,
                80,
                "RecordIndex",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.RecordIndex",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.RecordIndex",
                RecordIndexContract.shareUri,
                "RecordIndex_share"

        );
        addTable(newsTableSpec);
        newsTableSpec = new TableSpec(
                81,
                82,
                "Redpoint",
                "vnd.android.cursor.dir/com.android.belvatro.smarthouse.Redpoint",
                "vnd.android.cursor.item/com.android.belvatro.smarthouse.Redpoint",
                RedpointContract.contentUri

        );
        addTable(newsTableSpec);

    }

    /**
     * Instance state used by every CRUD method; it stays null until onCreate runs.
     */
    DaoMaster.DevOpenHelper dbHelper;
    /**
     * Deletes the rows that match selection in the matched table. For an item URI with no
     * selection, the trailing id selects the row. Throws on an unknown URI or any error.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int result = 0;
        try {
            // The writable database is opened before the URI is checked, so an unknown URI still
            // opens it.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String table = getTableName(uriMatcher.match(uri));
            if (table == null)
                throw new IllegalArgumentException("****query Unknown URI " + uri);
            // Item codes are even. With no selection, the trailing numeric segment becomes a rowid
            // filter: a URI that matched item code 2 and ends in /5 gives the selection "rowid=?"
            // with args {"5"}. If a selection is given it is used unchanged, and the id is not
            // added to it.
            if (uriMatcher.match(uri) % 2 == 0 && TextUtils.isEmpty(selection)) {
                selection = "rowid=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
            }
            // A directory URI with a null selection removes every row of the table.
            result = db.delete(table, selection, selectionArgs);
            // Observers are notified only when rows were removed, so a delete that matched nothing
            // triggers no reload of cursors watching this URI.
            if (result > 0) getContext().getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Precise rethrow lets the catch-all rethrow without a throws clause, because the try
            // block throws only unchecked exceptions. Callers therefore get the original exception
            // type.
            throw e;
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // Never opens the database; it needs only the static spec map.
        int match = uriMatcher.match(uri);
        String matchString = String.valueOf(match);
        TableSpec table = tablesByCode.get(matchString);
        if(table==null)
            throw new IllegalArgumentException("get type Unknown URI " + uri);
        // Even codes are item URIs: code 42 gives the UserInfo spec's item MIME type, and code 41
        // gives its directory type.
        return match%2==0?table.itemMimeType:table.dirMimeType;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri resutlUri = null;
        try {
            // A null values map becomes an empty one. With no nullColumnHack, an empty insert
            // fails, db.insert returns -1, and this method throws.
            if(values==null)values= new ContentValues();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String table = getTableName(uriMatcher.match(uri));
            if (table == null)
                throw new IllegalArgumentException("****query Unknown URI " + uri);
            // Both lookups hit the same spec, so this check fails only when that spec holds a null
            // content URI.
            Uri contentUri = getContentUri(uriMatcher.match(uri));
            if (contentUri == null)
                throw new IllegalArgumentException("****query Unknown URI " + uri);
            // No nullColumnHack is given. db.insert reports a failed insert by returning -1 rather
            // than throwing, and only a positive id counts as success here.
            long id = db.insert(table, null, values);
            if(id > 0)
            {
                resutlUri = ContentUris.withAppendedId(contentUri, id);
                getContext().getContentResolver().notifyChange(uri, null);
            }
            else
                throw new SQLException("*** Failed to insert row into " + uri);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return resutlUri;
    }

    @Override
    public boolean onCreate() {
        // Runs once when the provider is created. The helper is only constructed here; the
        // belvatro6-smarthouse.db file is opened on the first getReadableDatabase or
        // getWritableDatabase call. The null argument selects the default cursor factory.
        dbHelper = new DaoMaster.DevOpenHelper(getContext(), "belvatro6-smarthouse.db", null);
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor result = null;
        try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            // Item URIs select the same table as directory URIs here. The trailing id is not
            // applied, so rows are filtered by the selection alone.
            String table = getTableName(uriMatcher.match(uri));
            if (table == null)
                throw new IllegalArgumentException("****query Unknown URI " + uri);
            queryBuilder.setTables(table);
            String orderBy;
            // An empty sort order becomes null, so no ORDER BY clause is added.
            if (TextUtils.isEmpty(sortOrder)) {
                orderBy = null;
            } else {
                orderBy = sortOrder;
            }
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // groupBy and having are null. A null projection returns all columns.
            result = queryBuilder.query(db, projection, selection,
                    selectionArgs, null, null, orderBy);
            // a loader's cursor reloads when a write through this provider notifies its URI
            result.setNotificationUri(getContext().getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int result = 0;
        try {
            // values is passed through unchanged, unlike in insert. A null or empty map makes
            // SQLiteDatabase.update throw IllegalArgumentException, which is printed and rethrown.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String table = getTableName(uriMatcher.match(uri));
            if (table == null)
                throw new IllegalArgumentException("****query Unknown URI " + uri);
            // Same rowid rule as delete: an even code with no selection filters on the id parsed
            // from the last segment.
            if (uriMatcher.match(uri) % 2 == 0 && TextUtils.isEmpty(selection)) {
                selection = "rowid=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
            }
            // A directory URI with a null selection updates every row. Observers are notified only
            // if at least one row changed.
            result =  db.update(table, values, selection, selectionArgs);
            if (result > 0) getContext().getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

}
