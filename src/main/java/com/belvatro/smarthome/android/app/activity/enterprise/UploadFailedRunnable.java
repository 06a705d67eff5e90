/*
 * Shows a short toast, on the logo screen, that the image upload failed.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

class UploadFailedRunnable implements Runnable {
	final LogoUploadTask task;
	
	UploadFailedRunnable(LogoUploadTask task) {
		super();
		this.task = task;
	}

	@Override
	public void run() {
		Toast.makeText(task.manager, "提交图片失败...", Toast.LENGTH_SHORT).show();
	}

}
