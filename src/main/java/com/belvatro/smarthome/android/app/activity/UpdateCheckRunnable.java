package com.belvatro.smarthome.android.app.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;

class UpdateCheckRunnable implements Runnable {
    final MainActivity activity;
    private final boolean showDialog;

    UpdateCheckRunnable(MainActivity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void run() {
        UpdateConfig.setDebug(true);
        UmengUpdateAgent.setUpdateOnlyWifi(true);
        UmengUpdateAgent.setUpdateAutoPopup(true);
        if(showDialog) {
            UmengUpdateAgent.setUpdateAutoPopup(false);
            UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this));

        }
        UmengUpdateAgent.update(activity.getApplicationContext());

    }
}
