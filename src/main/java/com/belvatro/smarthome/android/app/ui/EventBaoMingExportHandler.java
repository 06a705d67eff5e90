/*
 * Handles export results for EventBaoMingListActivity, as well as download failures sent back by
 * EventBaoMingCopyRunnable; each message dismisses progressDialog first.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class EventBaoMingExportHandler extends Handler {

	EventBaoMingExportHandler(EventBaoMingListActivity activity) {
		this.activity = activity;
	}

	final EventBaoMingListActivity activity;

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			org.holoeverywhere.widget.Toast
					.makeText(activity, "导出成功，文件存放在sd卡中的/belvaTro/file/目录下",
							org.holoeverywhere.widget.Toast.LENGTH_SHORT)
					.show();
			String url = msg.obj.toString();// 得到存储的文件路径
			String[] spu = url.split("/");
			// The file name is the last path segment of the returned URL, so "a/b/list.xls" gives
			// "list.xls"; the download runs on its own thread and the activity finishes without
			// waiting for it.
			String name = spu[spu.length - 1];
			new Thread(new EventBaoMingCopyRunnable(this, url, name)).start();
			activity.finish();
		} else if (msg.what == 0) {
			try {
				// Any exception while building the toast, such as one from a null msg.obj, is
				// printed instead of thrown out of the handler.
				org.holoeverywhere.widget.Toast
						.makeText(activity, msg.obj.toString(),
								org.holoeverywhere.widget.Toast.LENGTH_LONG)
						.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what == -1) {

		}
	}
}
