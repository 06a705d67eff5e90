package com.belvatro.smarthome.android.app.adapter;

/**
 * after click Like button,change the text above the like
 */
class ZanDoneTask implements Runnable{
    final ZanTask task;
    ZanDoneTask(ZanTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // ZanTask posts this only after the server answered "ok".
        task.owner.owner.setEntityFlag(task.owner.post);
    }
}
