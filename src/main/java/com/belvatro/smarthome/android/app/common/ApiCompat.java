/*
 * Thin static wrappers over platform calls: getThumbnail and getExternalCacheDir forward directly
 * to MediaStore and Context and are marked with the API level each needs, while isSdkAtLeast
 * compares the running SDK level so callers can guard such calls.
 */
package com.belvatro.smarthome.android.app.common;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

public class ApiCompat {

	@TargetApi(7)
	public static Bitmap getThumbnail(ContentResolver cr, long origId,
			int kind, BitmapFactory.Options options) {
		return MediaStore.Images.Thumbnails.getThumbnail(cr, origId, kind,
				options);
	}

	@TargetApi(8)
	public static File getExternalCacheDir(Context context) {
		return context.getExternalCacheDir();
	}

    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
