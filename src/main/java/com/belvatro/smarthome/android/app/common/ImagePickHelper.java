package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

/**
 * Turns the result of a gallery pick or a camera capture into a file path.
 */
public class ImagePickHelper {

	/**
	 * A picked image comes back as the intent's data; otherwise the camera wrote cameraPath. The
	 * handler gets what 1 with the path, or what 0 when there is none.
	 */
	public static void handleResult(Activity activity, Intent data, Handler handler, int requestCode, String cameraPath) {
		String path = data != null && data.getData() != null ? getPath(activity, data) : cameraPath;
		Message msg = handler.obtainMessage(path == null ? 0 : 1, path);
		handler.sendMessage(msg);
	}

	public static String getPath(Context context, Intent data) {
		return data == null ? null : getPath(context, data.getData());
	}

	/** The file path of a file: or content: uri, or null. */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
