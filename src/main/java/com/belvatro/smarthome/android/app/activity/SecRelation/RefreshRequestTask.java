/*
 * Runnable that calls submitRequest on RequestIntroduceActivity, so the submission can be posted
 * or scheduled from elsewhere.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

class RefreshRequestTask implements Runnable {

    final RequestIntroduceActivity activity;

    RefreshRequestTask(RequestIntroduceActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.submitRequest();
    }
}
