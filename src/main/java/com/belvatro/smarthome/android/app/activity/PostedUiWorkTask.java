package com.belvatro.smarthome.android.app.activity;

class PostedUiWorkTask implements Runnable {
    final MainActivity activity;

    PostedUiWorkTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doPostedUiWork();
    }
}
