package com.belvatro.smarthome.android.app.v2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Told by the DownloadManager that a download finished: the summary's attachment, when the id is
 * the one downloadFile enqueued last, is reported by its file name.
 */
class ByRecieverExt extends BroadcastReceiver {
	final ShowActivitiesSummaryActivity activity;

	ByRecieverExt(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == activity.downloadId) {
			Toast.makeText(activity, "附件已下载：" + activity.downloadFileName, Toast.LENGTH_LONG).show();
		}
	}
}
