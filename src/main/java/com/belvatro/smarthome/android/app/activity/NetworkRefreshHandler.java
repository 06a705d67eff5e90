/*
 * Handler that, for message 1, first clears any pending code-1 messages from the activity's
 * handler and then updates the adapter with the activity's current items.
 */
package com.belvatro.smarthome.android.app.activity;

import android.os.Handler;
import android.os.Message;

class NetworkRefreshHandler extends Handler
{

    NetworkRefreshHandler(final NetworkListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            activity.handler.removeMessages(1);
            activity.updateAdapter(activity.getItems());
        }
    }

    final NetworkListActivity activity;
}
