/*
 * Prepares a logo image for EnterpriseLogoManager on a background thread and returns it through
 * the given Handler. Type 1 resolves a newly picked image from the intent into the static
 * logoPath; type 2 reuses the logoPath already set. From the resulting bitmap it finds or writes a
 * thumb_ file under belvaTro/Camera/ on external storage, updates photoPath, photoFile and
 * imagePaths, then sends a message with what 1 and the bitmap. Any other type, a null intent or a
 * missing bitmap sends nothing.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.FileUtils;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.ImageUtils;
import com.belvatro.smarthome.android.app.common.StringUtils;

import java.io.File;
import java.io.IOException;

class LogoLoadThread extends Thread {
	final EnterpriseLogoManager manager;
	private final int type;
	private final Intent intent;
	private final Handler handler;

	LogoLoadThread(EnterpriseLogoManager manager,  int type, Intent intent, Handler handler) {
		this.manager = manager;
		this.type = type;
		this.intent = intent;
		this.handler = handler;
	}

	@Override
	public void run() {
		Bitmap bitmap = null;
		if (type == 1) {
			if(intent == null){
				return;
			}
			Uri originUri = intent.getData();
			// The helper's path is tried first; an empty one falls back to resolving the content
			// Uri through ImageUtils.
			String picturePath = ImagePickHelper.getPath(manager.getApplicationContext(), intent);
			if (StringUtils.isEmpty(picturePath)) {
				EnterpriseLogoManager.logoPath = ImageUtils.getPathFromUri(manager, originUri);
			}else{
				EnterpriseLogoManager.logoPath = picturePath;
			}		
			
			//加载原图thumb_
			FileUtils.getFileExtension(EnterpriseLogoManager.logoPath);
			String saveFileName = FileUtils.getFileName(EnterpriseLogoManager.logoPath);
			// A thumbnail looked up by the file name is tried before decoding the file itself
			// scaled to 100x100.
			bitmap = ImageUtils.loadThumbnail(manager, saveFileName, 3);
			if (bitmap == null && !StringUtils.isEmpty(EnterpriseLogoManager.logoPath)) {
				bitmap = ImageUtils.getScaledBitmap(EnterpriseLogoManager.logoPath, 100, 100);
			}
		} else if (type == 2) {
			if (bitmap == null && !StringUtils.isEmpty(EnterpriseLogoManager.logoPath)) {
				bitmap = ImageUtils.getScaledBitmap(EnterpriseLogoManager.logoPath, 100, 100);
			}
		}
		if (bitmap != null) {
			// Thumbnails are kept in this directory on external storage, which is created when
			// absent.
			String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvaTro/Camera/";
			File file = new File(dir);
			if (!file.exists()) {
				file.mkdirs();
			}
			String saveFileName = FileUtils.getFileName(EnterpriseLogoManager.logoPath);
			String thumbFileName = dir + saveFileName;
			// A logoPath that already names an existing thumb_ file here is reused as is, so
			// picking a thumbnail never yields a thumb_thumb_ copy.
			if (saveFileName.startsWith("thumb_") && new File(thumbFileName).exists()) {
				manager.photoPath = thumbFileName;
				manager.photoFile = new File(manager.photoPath);
			}else {
				// Otherwise the name gets a thumb_ prefix: logo.jpg maps to thumb_logo.jpg in dir.
				// An existing file is reused; if none exists, the original is compressed into it
				// with arguments 800 and 80.
				saveFileName = "thumb_" + saveFileName;
				manager.photoPath = dir + saveFileName;// 缩略图路径
				if (new File(manager.photoPath).exists()) {
					manager.photoFile = new File(manager.photoPath);
				}else{
					try {
						ImageUtils.compressAndSaveImage(manager, EnterpriseLogoManager.logoPath, manager.photoPath, 800, 80);
						manager.photoFile = new File(manager.photoPath);
						System.out.println(String.valueOf(manager.photoFile) + "-------------------imgfile---------");
					} catch (IOException e) {
						e.printStackTrace();
						// A failed compression returns before imagePaths changes or any message is
						// sent.
						return;
					}
				}
			}
			
			// imagePaths is reset to hold just this one file, so only the latest logo is kept.
			manager.imagePaths.clear();
			manager.imagePaths.add(manager.photoFile.toString());
			Message msg = new Message();
			// The receiving Handler recognises the loaded image by what == 1 and finds the bitmap
			// in obj.
			msg.what=1;//收图
			msg.obj = bitmap;
			
			handler.sendMessage(msg);
		}
	}
}
