/*
 * Runnable that calls the main activity's initStartup on whichever thread executes it.
 */
package com.belvatro.smarthome.android.app.activity;

class StartupTask
        implements Runnable
{

    StartupTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initStartup();
    }

    final MainActivity activity;
}
