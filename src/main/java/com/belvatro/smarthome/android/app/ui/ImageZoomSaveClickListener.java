/*
 * Saves the dialog's current bitmap as a JPEG at quality 100 under the imageDown folder of the
 * cache path. It then toasts either the saved location or a failure.
 */
package com.belvatro.smarthome.android.app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.common.ImageUtils;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.io.IOException;

class ImageZoomSaveClickListener  implements View.OnClickListener {
	final ImageZoomDialog owner;
	ImageZoomSaveClickListener(ImageZoomDialog owner){
		this.owner=owner;
	}
	@SuppressLint("NewApi")
	
	public void onClick(View v) {
		try {
			String path=SettingsStore.cachePath+"/imageDown/";
			
			// Naming the file by timestamp keeps each save from overwriting an earlier one.
			String fileName=ImageUtils.currentTimestamp() + ".jpg";
			ImageUtils.saveImageToSD(owner,path+fileName, owner.sourceBitmap, 100);
			Toast.makeText(owner,"图片保存在"+SettingsStore.cachePath+"/imageDown目录下的"+fileName, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(owner, "保存失败", Toast.LENGTH_SHORT).show();
		}
	}

}
