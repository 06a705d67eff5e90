package com.belvatro.smarthome.android.app.activity;

class DeferredUiWorkTask implements Runnable {
    final MainActivity activity;

    DeferredUiWorkTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doDeferredUiWork();
    }
}
