package com.belvatro.smarthome.android.app.activity;

import android.content.DialogInterface;
import android.util.Log;

import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;

class UpdateDownloadCallback implements UmengDownloadListener {
    final UpdateDownloadClickListener owner;
    private final DialogInterface dialog;

    UpdateDownloadCallback(UpdateDownloadClickListener owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void OnDownloadStart() {
    }

    @Override
    public void OnDownloadUpdate(int f) {

    }

    @Override
    public void OnDownloadEnd(int status, String downloadInfo) {
        if (1 == status) {
            UmengUpdateAgent.startInstall(owner.activity.getApplication(), new File(downloadInfo));
            dialog.dismiss();
        } else if (status == 0) {

            Log.d("Halden","download failed!?");

            dialog.dismiss();
        }
    }
}
