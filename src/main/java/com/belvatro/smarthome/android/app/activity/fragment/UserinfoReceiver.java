/*
 * Broadcast receiver that refreshes UserinfoFragment's user info for any intent it receives,
 * ignoring the intent's contents.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UserinfoReceiver extends BroadcastReceiver {
    final UserinfoFragment fragment;

    UserinfoReceiver(UserinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshUserInfo();
    }
}
