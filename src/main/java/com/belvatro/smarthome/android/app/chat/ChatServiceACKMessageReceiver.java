/*
 * Sets isAcked on the acknowledged message when an ack broadcast reaches the chat service. It
 * finds the conversation by the "from" extra and the message by "msgid", then aborts the
 * broadcast.
 */
package com.belvatro.smarthome.android.app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

public class ChatServiceACKMessageReceiver extends BroadcastReceiver {
    final ChatService service;

    public ChatServiceACKMessageReceiver(ChatService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msgid = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");
        EMConversation conversation = EMChatManager.getInstance().getConversation(from);
        // An unknown sender or msgid leaves every message unchanged; the abort still follows.
        if (conversation != null) {
            EMMessage msg = conversation.getMessage(msgid);
            if (msg != null) {
                msg.isAcked = true;
            }
        }
        // Stops the ordered broadcast so receivers of lower priority don't see this ack.
        abortBroadcast();
    }
}
