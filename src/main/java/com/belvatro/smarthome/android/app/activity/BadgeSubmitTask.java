/*
 * Runnable that hands badge counting to the thread pool as a BadgeCountTask, so the thread that
 * runs it does not do the summing itself.
 */
package com.belvatro.smarthome.android.app.activity;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class BadgeSubmitTask
        implements Runnable
{

    BadgeSubmitTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ThreadPoolHelper.execute(new BadgeCountTask(this));
    }

    final MainActivity activity;
}
