/*
 * Loader that tells the application's content resolver the given URI changed, so observers of it
 * can reload; load returns null.
 */
package com.belvatro.smarthome.android.app.common;

import android.net.Uri;

import com.belvatro.smarthome.android.app.BelvatroApplication;

public class NotifyChangeTask extends Loader {
	Uri uri;

	public NotifyChangeTask(final Uri uri) {
		this.uri = uri;
	}

	public Boolean notifyChange() {
		BelvatroApplication.getInstance().getContentResolver()
				.notifyChange(uri, null);
		return null;
	}

	@Override
	public Object load() {
		return notifyChange();
	}
}
