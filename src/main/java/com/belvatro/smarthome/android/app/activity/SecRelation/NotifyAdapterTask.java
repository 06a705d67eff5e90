/*
 * Tells the activity's adapter that its data changed, so the list redraws; meant to be posted to
 * the UI thread.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

class NotifyAdapterTask implements Runnable {

    final NeedIntroduceListActivity activity;

    NotifyAdapterTask(NeedIntroduceListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
