package com.belvatro.smarthome.android.app.activity;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateCheckListener implements UmengUpdateListener {
    final UpdateCheckRunnable task;

    UpdateCheckListener(UpdateCheckRunnable task) {
        this.task = task;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse updateInfo) {
        switch (status) {
            case 0:
                if(updateInfo != null) {
                    final UpdateResponse ui = updateInfo;
                    task.activity.showUpdateDialog(updateInfo.version, updateInfo.updateLog, ui);
                }
                break;
        }
    }
}
