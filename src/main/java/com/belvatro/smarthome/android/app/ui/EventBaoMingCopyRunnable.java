package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.common.FileDownloader;

class EventBaoMingCopyRunnable implements Runnable {
	final EventBaoMingExportHandler parent;
	private final String filePath;
	private final String fileName;

	EventBaoMingCopyRunnable(EventBaoMingExportHandler parent, String filePath,
			String fileName) {
		this.parent = parent;
		this.filePath = filePath;
		this.fileName = fileName;
	}

	@Override
	public void run() {

		// Saves under /belvaTro/file/ with the given name. A failed download is told to the user
		// through the handler's what 0 toast.
		int result = new FileDownloader().downloadFile(filePath,
				"/belvaTro/file/", fileName);
		System.out.println(result);
		if (result == -1) {
			parent.sendMessage(parent.obtainMessage(0, "文件下载失败，请重新导出"));
		}
	}
}
