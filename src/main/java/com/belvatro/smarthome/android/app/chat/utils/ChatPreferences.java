/*
 * Reads chat settings from one private preferences file through a lazily built singleton; the
 * getters only read, so code that writes these settings must use the same file and keys.
 */
package com.belvatro.smarthome.android.app.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat's notification settings; each is on until set off.
 */
public class ChatPreferences {
	private static ChatPreferences instance;
	private final SharedPreferences prefs;

	private ChatPreferences(Context context) {
		this.prefs = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
	}

	public static synchronized ChatPreferences getInstance(Context context) {
		if (instance == null) {
			// The application context is kept so the singleton does not hold on to an activity.
			instance = new ChatPreferences(context.getApplicationContext());
		}
		return instance;
	}

	public boolean isNotifyBySoundAndVibrate() {
		return prefs.getBoolean("notify_sound_vibrate", true);
	}

	public boolean isVibrateEnabled() {
		return prefs.getBoolean("notify_vibrate", true);
	}

	public boolean isSpeakerEnabled() {
		return prefs.getBoolean("use_speaker", true);
	}
}
