package com.belvatro.smarthome.android.app.activity;

import android.content.DialogInterface;

import com.umeng.update.c_2;
import com.umeng.update.p;

import java.io.File;

class UpdateDownloadClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final p updateInfo;

    UpdateDownloadClickListener(MainActivity activity, p updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            File f = c_2.a(activity.getApplication(), updateInfo);
            if (f != null) {
                c_2.a(activity.getApplication(), f);
            } else {
                c_2.a(new UpdateDownloadCallback(this, dialog));
                c_2.d(activity.getApplication(), updateInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
