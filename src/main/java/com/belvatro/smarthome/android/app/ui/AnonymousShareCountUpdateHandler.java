package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class AnonymousShareCountUpdateHandler extends Handler {
    final ShareDetailNiMingActivity activity;

    AnonymousShareCountUpdateHandler(ShareDetailNiMingActivity shareDetailNiMingActivity){
        activity= shareDetailNiMingActivity;
    }


    public void handleMessage(Message msg) {
        // Every message adds one to countD, whatever msg.what is. The label shows the old value
        // plus one.
        activity.collectView.setText("(" + (activity.countD + 1) + ")");
        activity.countD++;
        if (msg.what == 1 || msg.what == 0)
            ;
        else if (msg.what == -1) {
        }
    }
}
