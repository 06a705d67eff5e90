/*
 * Shows the loaded image in the zoom dialog on the UI thread. When load fails it shows a toast and
 * closes the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class ImageZoomLoadHandler  extends Handler{
	final ImageZoomDialog owner;
	ImageZoomLoadHandler(ImageZoomDialog owner){
		this.owner=owner;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && msg.obj != null) {			
			owner.sourceBitmap = (Bitmap) msg.obj;
			owner.imageView.setImageBitmap(owner.sourceBitmap);
			// The matrix is fitted and then clamped before it is applied, so the first frame is
			// already in scale bounds.
			owner.fitToScreen();
			owner.limitScale();
			owner.imageView.setImageMatrix(owner.imageMatrix);
			// 显示图片，隐藏ProgressBar
			owner.viewSwitcher.showNext();
			owner.hiddenButton.setVisibility(View.VISIBLE);
		} else {
			// This branch covers any code other than 1, and also what 1 with a null bitmap.
			Toast.makeText(owner, "图片加载失败", Toast.LENGTH_SHORT).show();
			owner.finish();
		}
	}
}
