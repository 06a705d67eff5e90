/*
 * Broadcast receiver for new chat messages: it looks up the message by its msgid extra, marks it
 * unread, adds it to its sender's conversation and posts -1 to the owner's retry handler, then
 * aborts the broadcast.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

class NewMessageReceiver extends BroadcastReceiver {
    final MyMessageCursorFragment owner;

    NewMessageReceiver(MyMessageCursorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String msg_id = intent.getStringExtra("msgid");
            String from = intent.getStringExtra("from");
            int type = intent.getIntExtra("type", 0);
            // The from and type extras are only logged; the conversation is chosen from the stored
            // message's own sender.
            Log.d("Ruiwen", "new message id:" + msg_id + " from:" + from + " type:" + type);
            EMMessage message = EMChatManager.getInstance().getMessage(msg_id);
            message.setUnread(true);
            EMChatManager.getInstance().getConversation(message.getFrom()).addMessage(message);
            this.owner.retryHandler.sendEmptyMessage(-1);
        } catch (Exception ex) {
        }
        // abortBroadcast runs whether or not the lookup succeeded, which stops lower-priority
        // receivers of an ordered broadcast.
        abortBroadcast();
    }
}
