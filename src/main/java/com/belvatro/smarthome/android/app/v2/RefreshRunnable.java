/*
 * Runnable that calls the activity's addHeader, so that call can be posted to a handler or run on
 * a thread.
 */
package com.belvatro.smarthome.android.app.v2;

class RefreshRunnable implements Runnable {
	final ActivitiesCommunicationActivity activity;

    RefreshRunnable(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.addHeader();
    }
}
