/*
 * Runnable that calls showActivityTab on the held MainActivity each time it runs.
 */
package com.belvatro.smarthome.android.app.activity;

class ShowActivityRunnable implements Runnable {
    final MainActivity activity;

    ShowActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showActivityTab();
    }
}
