/*
 * Runnable for the exit screen that queues a SysMsgPushTask on the thread pool and returns at
 * once.
 */
package com.belvatro.smarthome.android.app.activity;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class ExitTask
        implements Runnable
{

    ExitTask(final ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ThreadPoolHelper.execute(new SysMsgPushTask(this));
    }

    final ExitActivity activity;
}
