/*
 * Handler for the friends screen. Message code 1 first clears any further code-1 messages pending
 * on the activity's handler, then refreshes the adapter with the activity's current friend list,
 * so several queued requests collapse into one refresh.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;

class FriendsHandler extends Handler {

    final MyFriendsActivity activity;
    
    FriendsHandler(MyFriendsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        
        if (msg.what == 1) {
            
            activity.handler.removeMessages(1);
            activity.updateAdapter(activity.getFriendList());
            
        }

    }

}
