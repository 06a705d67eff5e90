/*
 * Content observer for the security settings. It only logs each change with its selfChange flag
 * and then passes it to the base class; the Handler given to the constructor decides which thread
 * onChange runs on.
 */
package com.belvatro.smarthome.android.app.v2;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

/**
 * 安全设置内容观察者
 * @see SecuritySettingsActivity
 */
class SecuritySettingsObserver extends ContentObserver {

	final SecuritySettingsActivity activity;

	SecuritySettingsObserver(SecuritySettingsActivity activity, Handler handler) {
		super(handler);
		this.activity = activity;
	}

	@Override
	public void onChange(boolean selfChange) {
		Log.d("Ruiwen", "security self change = " + selfChange);
		super.onChange(selfChange);
	}

}
