/*
 * An SQLite helper for belvatro-chat.db at version 1. Only one instance exists per process; it is
 * made lazily from the application context and creates chat_users on first open. closeDb closes
 * the database and clears the instance, so the next getInstance builds a fresh helper.
 */
package com.belvatro.smarthome.android.app.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat database: the chat contacts (user name, nick).
 */
public class ChatDbHelper extends SQLiteOpenHelper {
	static final String USER_TABLE = "chat_users";
	static final String COLUMN_USERNAME = "username";
	static final String COLUMN_NICK = "nick";

	private static ChatDbHelper instance;

	private ChatDbHelper(Context context) {
		super(context, "belvatro-chat.db", null, 1);
	}

	public static synchronized ChatDbHelper getInstance(Context context) {
		if (instance == null) {
			// The application context keeps the long-lived singleton from holding on to an
			// activity.
			instance = new ChatDbHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Username is the primary key, so a user name can have only one row.
		db.execSQL("CREATE TABLE " + USER_TABLE + " (" + COLUMN_USERNAME + " TEXT PRIMARY KEY, " + COLUMN_NICK + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void closeDb() {
		// Locks on the same class lock as the static synchronized getInstance, so a close can't
		// interleave with creation.
		synchronized (ChatDbHelper.class) {
			close();
			// Clears the instance only while it is still this helper, so a newer instance is left
			// in place.
			if (instance == this) {
				instance = null;
			}
		}
	}
}
