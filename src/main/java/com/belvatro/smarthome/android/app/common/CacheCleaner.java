package com.belvatro.smarthome.android.app.common;

import android.content.Context;

import java.io.File;

/**
 * Deletes the cached files: the app's cache folders and the downloaded images.
 */
class CacheCleaner {

	static void clearCache(Context context) {
		deleteContents(context.getCacheDir());
		deleteContents(context.getExternalCacheDir());
		deleteContents(new File(AppConfig.imageCachePath));
	}

	private static void deleteContents(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			file.delete();
		}
	}
}
