/*
 * Carries an Intent to AbstractShareActivity.handleShareIntent so share handling can run on a pool
 * thread; the boolean result is dropped.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.content.Intent;

class IntentRunnable implements Runnable {
    final AbstractShareActivity activity;

    private final Intent intent;

    IntentRunnable(AbstractShareActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.handleShareIntent(intent);
    }
}
