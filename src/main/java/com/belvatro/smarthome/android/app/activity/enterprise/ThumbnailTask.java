/*
 * Builds a thumbnail for an image picked in EntripriseApply, on its own thread. It ensures that a
 * "thumb_" copy exists under SampleApp/Camera on external storage, records the copy's path as
 * cardUrl or licenseUrl, and sends the bitmap to the handler. The static imagePath links calls,
 * because codes above 200 reuse the path from an earlier pick.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belvatro.smarthome.android.app.common.FileUtils;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.StringUtils;

import java.io.File;
import java.io.IOException;

class ThumbnailTask extends Thread {

	final EntripriseApply activity;
	private final Handler handler;
	private final int requestCode;
	private final Intent intent;

	ThumbnailTask(EntripriseApply activity, int code, Intent intent, Handler handler) {
		this.activity = activity;
		this.requestCode = code;
		this.intent = intent;
		this.handler = handler;
	}

	public void run() {
		String theLarge = null;
		Bitmap bitmap = null;
		// Codes 101 to 199 read the picked image from the intent, and codes above 200 reuse
		// imagePath. A code of 200 or of 100 and below produces no bitmap, so nothing is saved or
		// sent.
		if (requestCode > 100 && requestCode < 200) {
			if (intent == null) {
				return;
			}

			final Uri uri = intent.getData();
			String path = ImagePickHelper.getPath(activity.getApplicationContext(), intent);
			Log.d("DevLog", "got thePath = " + path);
			// A blank path from ImagePickHelper falls back to resolving the intent's Uri.
			if(StringUtils.isBlank(path)) {
				theLarge = com.belvatro.smarthome.android.app.common.ImageUtils.getPathFromUri(activity, uri);
			} else {
				theLarge = path;
			}
			EntripriseApply.imagePath = theLarge;
			Log.d("DevLog", "got theLarge = " + theLarge);

			FileUtils.getFileExtension(theLarge);
			final String f = FileUtils.getFileName(theLarge);
			
			bitmap = com.belvatro.smarthome.android.app.common.ImageUtils.loadThumbnail(activity, f, 3);
			// If loadThumbnail finds nothing for the file name, the full image is scaled instead.
			if(bitmap == null && !StringUtils.isBlank(theLarge)) {
				bitmap = com.belvatro.smarthome.android.app.common.ImageUtils.getScaledBitmap(theLarge, 100, 100);
			}
		} else if(requestCode > 200){
			if(bitmap == null && !StringUtils.isBlank(EntripriseApply.imagePath)) {
				bitmap = com.belvatro.smarthome.android.app.common.ImageUtils.getScaledBitmap(EntripriseApply.imagePath, 100, 100);
			}
		}

		if (bitmap != null) {
			String newFolder = "/SampleApp/Camera/";
			String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
			String targetDir = sdcard + newFolder;
			File dir = new File(targetDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			String fileName = com.belvatro.smarthome.android.app.common.FileUtils.getFileName(EntripriseApply.imagePath);
			String file = targetDir + fileName;
			// A picked file already named thumb_ that exists in the target folder is used as is.
			// Otherwise the copy is named "thumb_" plus the file name and is created only when no
			// such file exists yet.
			if (fileName.startsWith("thumb_") && new File(file).exists()) {
				activity.tempPath = file;
				activity.tempFile = new File(activity.tempPath);
				Log.d("DevLog", "thumb_ existed with " + activity.tempPath);
			} else {
				String thumb = "thumb_" + fileName;
				activity.tempPath = targetDir + thumb;
				if (new File(activity.tempPath).exists()) {
					activity.tempFile = new File(activity.tempPath);
					Log.d("DevLog", "generate thumb_ existed with " + activity.tempPath + " so delete it");
				} else {
					try {
						com.belvatro.smarthome.android.app.common.ImageUtils.compressAndSaveImage(activity, EntripriseApply.imagePath, activity.tempPath, 800, 80);
						Log.d("DevLog", "create thumb_ existed with " + activity.tempPath);
						activity.tempFile = new File(activity.tempPath);
						System.out.println(activity.tempFile + "-------------------imgfile---------");
					} catch (Exception e) {
						e.printStackTrace();
						// A failed compression returns without a message, so the activity keeps
						// its previous cardUrl or licenseUrl.
						return;
					}
				}
			}
			Message msg = new Message();
			msg.what = 1;
			// Odd codes fill cardUrl and even ones licenseUrl, and arg1 tells the handler which.
			// For example, 101 gives 1 (card) and 102 gives 0 (license).
			msg.arg1 = requestCode % 2;
			if(msg.arg1==1)
				activity.cardUrl = activity.tempPath;
			else
				activity.licenseUrl = activity.tempPath;
			msg.obj = bitmap;
			handler.sendMessage(msg);
		}
	}
}
