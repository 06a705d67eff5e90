/*
 * Loads the zoom dialog's image off the UI thread and posts it to resultHandler. The bundled
 * portrait is used for a path ending in portrait.gif or an empty URL. Otherwise a file cached in
 * the app files directory is used, and failing that the image is downloaded and cached. The thread
 * posts what 1 with the bitmap, which may be null, or -1 with the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.ServerApi;
import com.belvatro.smarthome.android.app.common.FileUtils;
import com.belvatro.smarthome.android.app.common.ImageUtils;
import com.belvatro.smarthome.android.app.common.StringUtils;

import java.io.File;
import java.io.IOException;

class ImageZoomLoadThread  extends Thread{

    private final String imageUrl;
    private final String imagePath;
    private final Handler resultHandler;
	final ImageZoomDialog owner;
    ImageZoomLoadThread(ImageZoomDialog owner,String url,String path,Handler handler){
    	this.owner=owner;
		this.imageUrl=url;
		this.imagePath=path;
		this.resultHandler=handler;
    }
	@Override
	public void run() {
		Message msg = new Message();
		Bitmap bitmap = null;			
		// 文件缓存名称
		String fileName = FileUtils.getFileName(imageUrl);
		try {
			if (imagePath.endsWith("portrait.gif")|| StringUtils.isEmpty(imageUrl)) {				
				bitmap = BitmapFactory.decodeResource(								
						owner.imageView.getResources(),R.drawable.portrait);
			}
			//查找本地是否有缓存
			if (bitmap == null) {
				// The cached file is looked up in getFilesDir under fileName, the same name
				// saveBitmap writes below.
				String localPath = owner.getFilesDir() + File.separator+ fileName;
				File file = new File(localPath);
				if (file.exists()) {
					bitmap = ImageUtils.loadBitmapFromFile(owner.imageView.getContext(), fileName);
				}
			}
			//从远程下载图片并缓存
			if (bitmap == null) {				
				bitmap = ServerApi.downloadBitmap(imageUrl);
				if (bitmap != null) {
					try {
						// Saving comes before fitting, so the cache keeps the downloaded size; a
						// failed save is only logged and the image is still shown.
						ImageUtils.saveBitmap(owner.imageView.getContext(), fileName,bitmap);
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Only downloaded bitmaps are fitted to the screen here; cached and bundled
					// ones are posted as decoded.
					bitmap = ImageUtils.fitBitmapToScreen(owner, bitmap);
				}
			}
			// A null bitmap still posts what 1, and ImageZoomLoadHandler treats the null obj as a
			// failure.
			msg.what = 1;
			msg.obj = bitmap;
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		resultHandler.sendMessage(msg);
	}

}
