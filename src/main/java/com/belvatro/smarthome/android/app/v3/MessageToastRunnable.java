/*
 * Runnable that shows one stored message as a short toast, with the homepage activity as the
 * context.
 */
package com.belvatro.smarthome.android.app.v3;

import android.widget.Toast;

class MessageToastRunnable implements Runnable {
    final PersonalHomepageOtherActivity activity;
    private final String message;

    MessageToastRunnable(PersonalHomepageOtherActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
