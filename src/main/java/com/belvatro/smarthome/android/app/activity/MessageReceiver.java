/*
 * Broadcast receiver for the com.android.belvatro.iot action. It reads a serialized
 * BelvatroMessage from the "msg" extra and asks the main activity to refresh, passing the message
 * timestamp.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;

class MessageReceiver extends BroadcastReceiver
{

    MessageReceiver(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("com.android.belvatro.iot".equals(intent.getAction())) {
            final BelvatroMessage msg = (BelvatroMessage)intent.getSerializableExtra("msg");
            // An intent without the extra is ignored.
            if (msg != null) {
                Log.e("Kelmar", "msg action = "
                        + msg.action + " time = " + msg.timestamp);
                // Actions are compared ignoring case; "addfriend" and "sysmsg" both trigger the
                // same refresh, and any other action is only logged.
                if ("addfriend".equalsIgnoreCase(msg.action))
                    activity.refreshData(msg.timestamp);
                else if ("sysmsg".equalsIgnoreCase(msg.action))
                    activity.refreshData(msg.timestamp);
            }
        }
    }

    final MainActivity activity;
}
