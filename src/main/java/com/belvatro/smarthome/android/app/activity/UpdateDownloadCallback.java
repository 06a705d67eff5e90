package com.belvatro.smarthome.android.app.activity;

import android.content.DialogInterface;
import android.util.Log;

import com.umeng.update.b_2;
import com.umeng.update.c_2;

import java.io.File;

class UpdateDownloadCallback implements b_2 {
    final UpdateDownloadClickListener owner;
    private final DialogInterface dialog;

    UpdateDownloadCallback(UpdateDownloadClickListener owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int f) {

    }

    @Override
    public void a(int status, String downloadInfo) {
        if (1 == status) {
            c_2.a(owner.activity.getApplication(), new File(downloadInfo));
            dialog.dismiss();
        } else if (status == 0) {

            Log.d("Halden","download failed!?");

            dialog.dismiss();
        }
    }
}
