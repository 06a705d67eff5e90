/*
 * Runs through the activity's handler after an "ok" callServer15 reply for "0". It relabels the
 * activity's third button to "关闭讨论区" and tags it "close".
 */
package com.belvatro.smarthome.android.app.v2;

import android.widget.TextView;

class CloseTopicUiRunnable implements Runnable {
    final CloseTopicRunnable parent;

    CloseTopicUiRunnable(CloseTopicRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        ((TextView) this.parent.activity.buttons[2]).setText("关闭讨论区");
        this.parent.activity.buttons[2].setTag("close");
    }
}
