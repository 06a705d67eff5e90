/*
 * Handler.Callback that routes WorkService messages by their what code. Code 1 only logs, 2 sends
 * a push request, 4 fetches user info for the String in obj, and 5 reports app exit. Other codes
 * do nothing.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class WorkMessageCallback implements Handler.Callback {
    final WorkService service;

    WorkMessageCallback(WorkService service) {
        this.service = service;
    }

    public boolean handleMessage(Message message) {
        boolean handled = false;
        switch (message.what) {
            default:
                break;
            case 1:
                Log.d("Tester", "not call fetch friends while booting");
                break;
            case 2:
                // Pending task 2 is removed both before and after sendPushRequest.
                this.service.removePendingTask(message.what);
                this.service.sendPushRequest();
                this.service.removePendingTask(message.what);
                break;
            case 4:
                // obj must be a String here, or the cast throws.
                this.service.fetchUserInfo((String) message.obj);
                break;
            case 5:
                this.service.reportAppExit();
        }
        // Returning false lets the Handler's own handleMessage also run for every message.
        return handled;
    }
}
