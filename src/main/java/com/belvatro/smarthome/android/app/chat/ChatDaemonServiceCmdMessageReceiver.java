/*
 * Turns an incoming chat command message into an in-app event. The EMMessage parcelled in the
 * "message" extra is decoded by MessageCodec. The result is sent again inside the process under
 * the action com.android.belvatro.iot as the "msg" extra. The original ordered broadcast is then
 * stopped.
 */
package com.belvatro.smarthome.android.app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.easemob.chat.EMMessage;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;

import java.io.Serializable;

public class ChatDaemonServiceCmdMessageReceiver extends BroadcastReceiver {
    final ChatDaemonService service;

    public ChatDaemonServiceCmdMessageReceiver(ChatDaemonService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msgid = intent.getStringExtra("msgid");
        EMMessage message = intent.getParcelableExtra("message") ;
        Log.e("Ruiwen", "cmd msg with id = " + msgid);
        Serializable envolope = MessageCodec.decodeMessage(message);

        Intent iten1t = new Intent();
        iten1t.setAction("com.android.belvatro.iot");
        iten1t.putExtra("msg", envolope);
        // LocalBroadcastManager delivers only inside this process, so listeners must register for
        // this action with it, not with a Context.
        LocalBroadcastManager.getInstance(context).sendBroadcast(iten1t);

        // Aborting keeps receivers of lower priority from handling the same command a second time.
        abortBroadcast();
    }
}
