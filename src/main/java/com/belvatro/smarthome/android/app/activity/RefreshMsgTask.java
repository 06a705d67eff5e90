/*
 * Runnable that sends a local broadcast with the com.belvatro.smarthome.android.refreshmsg action,
 * so receivers registered for that action are notified. Any failure is printed and swallowed.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class RefreshMsgTask
        implements Runnable
{

    RefreshMsgTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Intent broadcast = new Intent("com.belvatro.smarthome.android.refreshmsg");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcast);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    final MainActivity activity;
}
