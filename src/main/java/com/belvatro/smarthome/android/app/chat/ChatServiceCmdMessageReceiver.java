/*
 * Decodes a chat command message for the chat service and passes it on in-process. MessageCodec
 * turns the parcelled EMMessage into a Serializable envelope. That envelope goes out as the "msg"
 * extra of a local com.android.belvatro.iot broadcast. The ordered broadcast is then aborted.
 */
package com.belvatro.smarthome.android.app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.easemob.chat.EMMessage;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;

import java.io.Serializable;

public class ChatServiceCmdMessageReceiver extends BroadcastReceiver {
    final ChatService service;

    public ChatServiceCmdMessageReceiver(ChatService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getStringExtra("msgid");
        EMMessage message = intent.getParcelableExtra("message") ;
        Serializable envolope = MessageCodec.decodeMessage(message);
        Intent iten1t = new Intent();
        iten1t.setAction("com.android.belvatro.iot");
        iten1t.putExtra("msg", envolope);
        // The event never leaves the process; only receivers registered with LocalBroadcastManager
        // for this action get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(iten1t);

        // Ends the ordered broadcast here, so no receiver of lower priority handles the command as
        // well.
        abortBroadcast();
    }
}
