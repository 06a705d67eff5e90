/*
 * Handler that, on message -1, removes pending -1 messages from the owner's retry handler and then
 * has the owner check its chat connection.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

class MessageRefreshHandler extends Handler {

    final MyMessageCursorFragment owner;

    MessageRefreshHandler(MyMessageCursorFragment owner) {
        this.owner = owner;
    }

    public void handleMessage(Message msg) {
        if (msg.what == -1) {
            this.owner.retryHandler.removeMessages(-1);
            this.owner.checkChatConnection();
        }
    }
}
