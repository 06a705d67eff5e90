/*
 * Prepares an image chosen for MyHomePageActivity on a worker thread. It resolves the source path
 * into the shared static currentSection and builds a small preview bitmap. It also makes sure a
 * "thumb_" copy exists in the app's folder on external storage. Then it records that copy in
 * activity.cacheKey, cacheFile and selectedItems before posting what=1 with the bitmap.
 */
package com.belvatro.smarthome.android.app.v2;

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

class ThumbnailLoaderThread extends Thread {
	final MyHomePageActivity activity;
	private final int type;
	private final Intent intent;
	private final Handler handler;
	
	ThumbnailLoaderThread(MyHomePageActivity activity, int type, Intent intent, Handler handler){
		this.activity = activity;
		this.type = type;
		this.intent = intent;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Bitmap bitmap = null;
		// type 1 takes the path from the picker result intent; type 2 reuses the currentSection
		// already set. Any other type, or a null intent, posts nothing.
		if(type == 1){
			if(intent == null){
				return;
			}
			Uri uri = intent.getData();
			String path = ImagePickHelper.getPath(activity.getApplicationContext(), intent);
			// When ImagePickHelper gives no path, the Uri is resolved through ImageUtils instead.
			if(StringUtils.isEmpty(path)){
				MyHomePageActivity.currentSection = ImageUtils.getPathFromUri(activity, uri);
			}else{
				MyHomePageActivity.currentSection = path;
			}
			FileUtils.getFileExtension(MyHomePageActivity.currentSection);
			String imgName= FileUtils.getFileName(MyHomePageActivity.currentSection);
			String cacheKey = imgName;
			// A thumbnail cached under the file name is tried first; only if none is found is the
			// source decoded at 100 by 100.
			bitmap = ImageUtils.loadThumbnail(activity, cacheKey,3);
			if (bitmap == null && !StringUtils.isEmpty(MyHomePageActivity.currentSection)) {
				bitmap = ImageUtils.getScaledBitmap(MyHomePageActivity.currentSection,100, 100);
			}
		}else if(type == 2){
			if (bitmap == null && !StringUtils.isEmpty(MyHomePageActivity.currentSection)) {
				bitmap = ImageUtils.getScaledBitmap(MyHomePageActivity.currentSection,100, 100);
			}
		}
		
		// Without a bitmap nothing is saved or posted, so the receiver never hears of a failed
		// load.
		if(bitmap != null){
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/northwindApp/Camera/";
			File folder = new File(path);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			
			String imgname = FileUtils.getFileName(MyHomePageActivity.currentSection);
			String imgPath = path+imgname;
			// A source whose name already starts with "thumb_" and already exists in the folder is
			// used as is, which avoids producing names like "thumb_thumb_".
			if (imgname.startsWith("thumb_") && new File(imgPath).exists()) {
				//已经处理过
				activity.cacheKey = imgPath;
				activity.cacheFile = new File(activity.cacheKey);
			} else {
				
				String file_normal = "thumb_" + imgname;
				activity.cacheKey = path+file_normal;
				// If getFileName gives the name N, the copy is folder + "thumb_" + N, and an
				// existing copy is reused instead of being compressed again.
				if(new File(activity.cacheKey).exists()){
					activity.cacheFile = new File(activity.cacheKey);
				}else{
					try {
						int degree =800;
						ImageUtils.compressAndSaveImage(activity, MyHomePageActivity.currentSection, activity.cacheKey, degree, 80);
						activity.cacheFile = new File(activity.cacheKey);
						System.out.println(activity.cacheFile+"-------------------imgfile---------");
					} catch (IOException e) {
						e.printStackTrace();
						// A failed compression ends the thread without sending a message or adding
						// to selectedItems.
						return;
					}
				}
	
			}
			
			// The path is added before the message is sent, so the receiver already finds the new
			// entry in selectedItems.
			activity.selectedItems.add(activity.cacheFile.toString());
			
			Message msg = new Message();
			msg.what = 1;
			msg.obj = bitmap;
			handler.sendMessage(msg);
		}
		
	}
}
