/*
 * Rebinds the fragment's red point badges whenever a broadcast arrives; the action is not checked,
 * so any intent this receiver is registered for triggers the refresh.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On the refresh-message broadcast the industry badges are bound again.
 */
class IndustryRefreshReceiver extends BroadcastReceiver {
    final IndustryListFragment fragment;

    IndustryRefreshReceiver(IndustryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshRedPoints();
    }
}
