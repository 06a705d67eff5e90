/*
 * Runnable that calls showIndustryTab on the held MainActivity each time it runs.
 */
package com.belvatro.smarthome.android.app.activity;

class ShowIndustryRunnable implements Runnable {
    final MainActivity activity;

    ShowIndustryRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showIndustryTab();
    }
}
