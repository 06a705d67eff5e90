package com.belvatro.smarthome.android.app.activity;

import com.umeng.update.l;
import com.umeng.update.p;

class UpdateCheckListener implements l {
    final UpdateCheckRunnable task;

    UpdateCheckListener(UpdateCheckRunnable task) {
        this.task = task;
    }

    @Override
    public void a(int status, p updateInfo) {
        switch (status) {
            case 0:
                if(updateInfo != null) {
                    final p ui = updateInfo;
                    task.activity.onUpdateFound(updateInfo.d_3, updateInfo.b, ui);
                }
                break;
        }
    }
}
