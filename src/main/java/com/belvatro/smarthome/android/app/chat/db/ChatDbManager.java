package com.belvatro.smarthome.android.app.chat.db;

import android.content.Context;

/**
 * Holds the chat database of the logged-in chat user; reset on chat logout.
 */
public class ChatDbManager {
	private static ChatDbManager instance;
	private final Context context;

	private ChatDbManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized ChatDbManager getInstance(Context context) {
		if (instance == null) {
			instance = new ChatDbManager(context);
		}
		return instance;
	}

	/** Forgets the chat contacts and closes the database. */
	public synchronized void reset() {
		ChatDbHelper helper = ChatDbHelper.getInstance(context);
		helper.getWritableDatabase().delete(ChatDbHelper.USER_TABLE, null, null);
		helper.closeDb();
	}
}
