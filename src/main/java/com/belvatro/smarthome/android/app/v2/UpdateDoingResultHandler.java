/*
 * Handles UpdateDoingThread messages on the looper of the thread that created this handler. Code 1
 * shows a short "添加成功" toast, and toast errors are printed. Codes 0, -1 and any other code show
 * nothing.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Result handler paired with UpdateDoingThread
 */
class UpdateDoingResultHandler extends Handler {
    final ShowSubitemThingActivity activity;

    UpdateDoingResultHandler(ShowSubitemThingActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            try {
                Toast.makeText(this.activity, "添加成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what != 0) {
            int what = message.what;
        }
    }
}
