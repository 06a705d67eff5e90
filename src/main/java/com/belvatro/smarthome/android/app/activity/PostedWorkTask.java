package com.belvatro.smarthome.android.app.activity;

class PostedWorkTask implements Runnable {
    final MainActivity activity;

    PostedWorkTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doPostedWork();
    }
}
