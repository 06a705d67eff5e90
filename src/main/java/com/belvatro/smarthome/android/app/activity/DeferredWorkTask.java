package com.belvatro.smarthome.android.app.activity;

class DeferredWorkTask implements Runnable {
    final MainActivity activity;

    DeferredWorkTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doDeferredWork();
    }
}
