/*
 * Reads and writes per-user values through a lazily created SharedPreferenceStore: the user key
 * and a run count. Also produces an MD5 hash of a random UUID.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.persist.PreferenceStore;
import com.belvatro.smarthome.android.app.persist.SharedPreferenceStore;

import java.util.UUID;

public class UserSettings {
	PreferenceStore userStore;

	public PreferenceStore getUserStore() {
		// Created on first use with the application instance; every accessor goes through here.
		if (userStore == null)
			userStore = new SharedPreferenceStore(
					BelvatroApplication.getInstance());
		return userStore;
	}

	public void setUserKey(String userKey) {
		this.getUserStore().putString("user_key", userKey);
	}

	public String getUserKey() {
		return this.getUserStore().getString("user_key", "");
	}

	public String generateUuid() {
		return Md5Utils.md5(UUID.randomUUID().toString());
	}

	public int getRunCount() {
		return this.getUserStore()
				.getInt("runCount", 0);
	}
	
	
	public void incrementRunCount() {
		// Read then write: the value stored under runCount goes from 0 to 1 on the first call.
		this.getUserStore().putInt("runCount",
				this.getRunCount() + 1);
	}
}
