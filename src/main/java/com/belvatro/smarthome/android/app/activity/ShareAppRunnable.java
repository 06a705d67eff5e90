/*
 * Wraps MainActivity.shareApp so the call can go to any code that takes a Runnable.
 */
package com.belvatro.smarthome.android.app.activity;

class ShareAppRunnable implements Runnable {
    final MainActivity activity;

    ShareAppRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.shareApp();
    }
}
