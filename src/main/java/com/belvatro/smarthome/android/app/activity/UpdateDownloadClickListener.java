package com.belvatro.smarthome.android.app.activity;

import android.content.DialogInterface;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.io.File;

class UpdateDownloadClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final UpdateResponse updateInfo;

    UpdateDownloadClickListener(MainActivity activity, UpdateResponse updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            File f = UmengUpdateAgent.getDownloadedFile(activity.getApplication(), updateInfo);
            if (f != null) {
                UmengUpdateAgent.startInstall(activity.getApplication(), f);
            } else {
                UmengUpdateAgent.setDownloadListener(new UpdateDownloadCallback(this, dialog));
                UmengUpdateAgent.startDownload(activity.getApplication(), updateInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
