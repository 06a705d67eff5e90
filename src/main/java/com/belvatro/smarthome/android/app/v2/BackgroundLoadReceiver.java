/*
 * Broadcast receiver that hands every received intent, with its context, to its
 * BackgroundLoadActivity's handleBroadcast.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BackgroundLoadReceiver extends BroadcastReceiver {
    final BackgroundLoadActivity activity;

	BackgroundLoadReceiver(BackgroundLoadActivity activity){
        super();
        this.activity= activity;
    }
    public void onReceive(Context context, Intent intent){
        try
        {
            activity.handleBroadcast(context, intent);
        }
        catch(Exception e)
        {
            // Exceptions from handleBroadcast are only printed, so onReceive never throws back to
            // the system.
            e.printStackTrace();
        }
    }
}
