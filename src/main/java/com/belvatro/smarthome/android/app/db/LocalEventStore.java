package com.belvatro.smarthome.android.app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvatro.smarthome.android.app.model.DeviceInfo;

/**
 * Reads the locally cached event rows of belvaTro.db (DatabaseHelper's EventList table).
 */
public class LocalEventStore {
    private final DatabaseHelper helper;

    public LocalEventStore(Context context) {
        helper = new DatabaseHelper(context);
    }

    /** The cached row with this id, or null when there is none. */
    public DeviceInfo findById(int id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("EventList", new String[]{"eventID", "title", "url"}, "eventID = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        try {
            if (!cursor.moveToFirst())
                return null;
            DeviceInfo info = new DeviceInfo();
            info.setId(cursor.getInt(0));
            info.setName(cursor.getString(1));
            info.setUrl(cursor.getString(2));
            return info;
        } finally {
            cursor.close();
            helper.close();
        }
    }
}
