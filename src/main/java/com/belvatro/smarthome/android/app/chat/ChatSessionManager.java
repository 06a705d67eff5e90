/*
 * Holds the chat login name, password and contact map, caching each in memory and backing name and
 * password with default shared preferences under "username" and "pwd". The constructor must run
 * before any instance method, since they all read the static context it stores. Getters load
 * lazily, and logout signs out, resets the chat database, then clears the password and the cached
 * contacts.
 */
package com.belvatro.smarthome.android.app.chat;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.easemob.chat.EMChatManager;
import com.belvatro.smarthome.android.app.chat.db.ChatDbManager;
import com.belvatro.smarthome.android.app.chat.db.UserDao;
import com.belvatro.smarthome.android.app.chat.domain.User;

import java.util.Map;

public class ChatSessionManager {
	public static String blankText = "";
	private static ChatSessionManager instance;
	private Map<String, User> users;
	private String username = null;
	private String password = null;
	public static Context appContext;

	public ChatSessionManager(Application application) {
		appContext = application;
	}

	public static ChatSessionManager getInstance() {
		return instance;
	}

	public static void saveUsername(String username, Context c) {
		if (username != null)
			PreferenceManager.getDefaultSharedPreferences(c).edit().putString("username", username).commit();
	}

	public static void savePassword(String password, Context c) {
		PreferenceManager.getDefaultSharedPreferences(c).edit().putString("pwd", password).commit();
	}

	public void setUsername(String username) {
		// The cached name changes only if the preference write commits, so memory never runs ahead
		// of storage; a null name is ignored.
		if ((username != null) && (PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString("username", username).commit()))
			this.username = username;
	}

	public void setUsers(Map<String, User> users) {
		this.users = users;
	}

	public Map<String, User> getUsers() {
		// Contacts load from UserDao only once a username is known, and only while the cache is
		// empty; after setUsers(null) the next call reloads them.
		if ((getUsername() != null) && (this.users == null)) {
			this.users = new UserDao(appContext).loadUsers();
		}
		return this.users;
	}

	public void setPassword(String pwd) {
		if (PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString("pwd", pwd).commit())
			this.password = pwd;
	}

	public String getUsername() {
		if (this.username == null) {
			this.username = PreferenceManager.getDefaultSharedPreferences(appContext).getString("username", null);
		}
		return this.username;
	}

	public String getPassword() {
		if (this.password == null) {
			this.password = PreferenceManager.getDefaultSharedPreferences(appContext).getString("pwd", null);
		}
		return this.password;
	}

	public void logout() {
		EMChatManager.getInstance().logout();
		ChatDbManager.getInstance(appContext).reset();
		setPassword(null);
		setUsers(null);
	}
}
