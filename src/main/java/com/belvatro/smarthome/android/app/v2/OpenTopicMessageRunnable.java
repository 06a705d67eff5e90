/*
 * Shows a toast on CloseTopicRunnable's activity, made of the "开通讨论区:" prefix and the server's
 * msg. CloseTopicRunnable posts it after each parsed callServer15 reply. Exceptions from the toast
 * are printed.
 */
package com.belvatro.smarthome.android.app.v2;

import org.holoeverywhere.widget.Toast;

class OpenTopicMessageRunnable implements Runnable {
    final CloseTopicRunnable parent;
    private final String message;

    OpenTopicMessageRunnable(CloseTopicRunnable parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    public void run() {
        try {
            Toast.makeText(this.parent.activity, "开通讨论区:" + this.message, 100).show();
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
