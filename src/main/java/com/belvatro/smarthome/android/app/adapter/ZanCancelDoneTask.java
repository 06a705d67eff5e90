package com.belvatro.smarthome.android.app.adapter;

/**
 * after click Like button,change the text above the cancelled like
 */
class ZanCancelDoneTask implements Runnable{
    final ZanCancelTask task;
    ZanCancelDoneTask(ZanCancelTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // ZanCancelTask posts this only after the server answered "ok".
        task.owner.owner.setMuteFlag(task.owner.post);
    }
}
