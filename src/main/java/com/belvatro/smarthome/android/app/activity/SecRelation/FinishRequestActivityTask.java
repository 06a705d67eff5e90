/*
 * Closes RequestIntroduceActivity when run, so the finish can be posted to a handler or scheduled.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

class FinishRequestActivityTask implements Runnable {

    final RequestIntroduceActivity activity;

    FinishRequestActivityTask(RequestIntroduceActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.finish();
    }
}
