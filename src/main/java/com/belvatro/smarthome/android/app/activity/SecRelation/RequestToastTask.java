/*
 * Shows a short toast on RequestIntroduceActivity with the given message. The empty-string
 * concatenation displays a null message as "null".
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.widget.Toast;

class RequestToastTask implements Runnable {

    final RequestIntroduceActivity activity;

    private final String message;

    RequestToastTask(RequestIntroduceActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run() {
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
    }
}
