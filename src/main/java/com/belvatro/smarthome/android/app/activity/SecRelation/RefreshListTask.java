/*
 * Runnable that calls the activity's refreshAdapter, so a list refresh can be posted to a handler
 * from other code.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

class RefreshListTask implements Runnable {

    final NeedIntroduceListActivity activity;

    RefreshListTask(NeedIntroduceListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.refreshAdapter();
    }
}
