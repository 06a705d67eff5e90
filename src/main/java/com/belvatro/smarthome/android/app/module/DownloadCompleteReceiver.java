/*
 * Receives the system download-complete broadcast, finds the finished id among the service's
 * pending tasks, shows a toast naming the file, clears that entry and asks the service to
 * unregister the receiver.
 */
package com.belvatro.smarthome.android.app.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belvatro.smarthome.android.app.common.ToastUtil;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final UlinkDownloadService service;

    DownloadCompleteReceiver(UlinkDownloadService ulinkDownloadService) {
        this.service = ulinkDownloadService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.DOWNLOAD_COMPLETE")) {
            // A missing extra yields -1; ids with no pending task give null and are ignored.
            long longExtra = intent.getLongExtra("extra_download_id", -1L);
            DownloadTask downloadTask = this.service.pendingTasks.get(longExtra, null);
            if (downloadTask != null) {
                Log.d("Haoran", "download finish...");
                ToastUtil.showAlert("文件<<" + downloadTask.fileName + ">>下载完成并存放在系统下载目录", 0);
                // Clearing the entry makes a repeated broadcast for the same id do nothing.
                this.service.pendingTasks.put(longExtra, null);
                this.service.unregisterCompleteReceiver();
            }
        }
    }
}
