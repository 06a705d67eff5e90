/*
 * Handles UpdateFavoritesThread messages on the looper of the thread that created this handler.
 * Only code 1 shows a short "添加成功" toast; codes 0 and -1 leave the screen unchanged.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Reacts to UpdateFavoritesThread results
 */
class UpdateFavoritesResultHandler extends Handler {
    final ShowSubitemThingActivity activity;

    UpdateFavoritesResultHandler(ShowSubitemThingActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            try {
                // A failure to show the toast is printed and otherwise ignored.
                Toast.makeText(this.activity, "添加成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what != 0) {
            int what = message.what;
        }
    }
}
