/*
 * Receives broadcasts for MyMessageFragment and asks it to schedule a refresh when the action is
 * the app's refreshmsg action; the fragment decides when the refresh actually runs.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MyMessageRefreshReceiver extends BroadcastReceiver {
    final MyMessageFragment owner;

    MyMessageRefreshReceiver(MyMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; only the refresh action schedules the owner's refresh.
        if ("com.belvatro.smarthome.android.refreshmsg".equals(intent.getAction())) {
            this.owner.scheduleRefresh();
        }
    }
}
