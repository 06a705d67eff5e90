/*
 * Reads chat_users through the shared ChatDbHelper into a map keyed by user name. An empty table
 * gives an empty map. The primary key means no name is ever overwritten.
 */
package com.belvatro.smarthome.android.app.chat.db;

import android.content.Context;
import android.database.Cursor;

import com.belvatro.smarthome.android.app.chat.domain.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the chat contacts of the chat database.
 */
public class UserDao {
	private final ChatDbHelper helper;

	public UserDao(Context context) {
		this.helper = ChatDbHelper.getInstance(context);
	}

	/** The chat contacts by user name. */
	public Map<String, User> loadUsers() {
		Map<String, User> users = new HashMap<String, User>();
		// All columns and all rows, with no ordering; the map keeps no order anyway.
		Cursor cursor = helper.getReadableDatabase().query(ChatDbHelper.USER_TABLE, null, null, null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				User user = new User(cursor.getString(cursor.getColumnIndex(ChatDbHelper.COLUMN_USERNAME)));
				user.setNick(cursor.getString(cursor.getColumnIndex(ChatDbHelper.COLUMN_NICK)));
				users.put(user.getUsername(), user);
			}
		} finally {
			cursor.close();
		}
		return users;
	}
}
