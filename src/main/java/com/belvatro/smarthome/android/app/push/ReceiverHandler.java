/*
 * Handler that receives the Message from LoginThread on the Looper where it was created. It tests
 * only for what equal to 1.
 */
package com.belvatro.smarthome.android.app.push;

import android.os.Handler;
import android.os.Message;

class ReceiverHandler extends Handler {
    final MyReceiver receiver;

    ReceiverHandler(MyReceiver _receiver) {
        receiver = _receiver;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {

        }
    }
}
