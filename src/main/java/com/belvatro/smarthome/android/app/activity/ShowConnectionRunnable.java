/*
 * Runnable that calls showConnectionTab on the held MainActivity each time it runs.
 */
package com.belvatro.smarthome.android.app.activity;

class ShowConnectionRunnable implements Runnable {
    final MainActivity activity;

    ShowConnectionRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showConnectionTab();
    }
}
