package com.belvatro.smarthome.android.app.activity;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final MainActivity activity;

    RefreshHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    activity.refreshData(System.currentTimeMillis());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
