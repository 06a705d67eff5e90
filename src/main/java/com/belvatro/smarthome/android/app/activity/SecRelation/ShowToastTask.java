/*
 * Shows a short toast for IntroduceDetails using the application context rather than the activity;
 * a null message appears as "null".
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.widget.Toast;

class ShowToastTask implements Runnable {

    final IntroduceDetails details;

    private final String message;

    ShowToastTask(IntroduceDetails details, String message) {
        this.details = details;
        this.message = message;
    }

    public void run() {
        Toast.makeText(details.getApplication(), "" + message,
                Toast.LENGTH_SHORT).show();
    }
}
