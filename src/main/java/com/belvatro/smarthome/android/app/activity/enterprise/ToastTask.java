/*
 * Wraps a short toast of a given message on the apply activity as a Runnable that can be passed to
 * Handler.post.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

class ToastTask implements Runnable {
    final EntripriseApply outer;
    private final String message;

    ToastTask(EntripriseApply outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(this.outer, this.message, Toast.LENGTH_SHORT).show();
    }
}
