/*
 * Shows a short toast with a given message through the activity's application context. It is
 * packaged as a Runnable so it can be posted to a thread that is allowed to show toasts.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.widget.Toast;

class ActivityToastTask implements Runnable {

    final NeedIntroduceListActivity activity;

    private final String message;

    ActivityToastTask(NeedIntroduceListActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run() {
        // Concatenating with an empty string makes a null message appear as the text "null"
        // instead of throwing.
        Toast.makeText(activity.getApplication(), "" + message,
                Toast.LENGTH_SHORT).show();
    }
}
