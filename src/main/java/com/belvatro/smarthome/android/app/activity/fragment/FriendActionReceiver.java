/*
 * Broadcast receiver that handles two actions: the friend action makes the owner request friend
 * data starting at page 1, and the chat action posts message -1 to the owner's retry handler.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class FriendActionReceiver extends BroadcastReceiver {

    final MyMessageCursorFragment owner;

    FriendActionReceiver(MyMessageCursorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.android.belvatro.iot.friend".equals(intent.getAction())) {
            Log.d("Magic", "com.android.belvatro.iot.friend fount and query my friends");
            // The page number "1" and the owner's pageLimit are both passed as strings.
            this.owner.requestData(this.owner.networkService, "1", String.valueOf(this.owner.pageLimit));
        }
        // The two checks are separate ifs, and an intent matches at most one action.
        if ("iot.easemob.chat".equals(intent.getAction())) {
            this.owner.retryHandler.sendEmptyMessage(-1);
        }
    }
}
