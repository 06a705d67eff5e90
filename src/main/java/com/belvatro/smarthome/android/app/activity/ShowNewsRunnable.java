/*
 * Runnable that calls showNewsTab on the held MainActivity whenever it runs.
 */
package com.belvatro.smarthome.android.app.activity;

class ShowNewsRunnable implements Runnable {
    final MainActivity activity;

    ShowNewsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showNewsTab();
    }
}
