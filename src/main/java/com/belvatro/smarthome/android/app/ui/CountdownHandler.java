/*
 * Counts a new reply on each message, whatever its what value, and shows the count in parentheses.
 * With total at 4, the view shows "(5)" and total becomes 5.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final BizDetailActivity activity;

    CountdownHandler(BizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.replyCountView.setText("(" + (activity.total + 1) + ")");
        activity.total++;
        if (msg.what == 1 || msg.what == 0) {

        } else if (msg.what == 1) {

        }
    }
}
