/*
 * Empties the activity's friendIds list and friendQueue, then refreshes the adapter so the list
 * shows no entries. ClearRequestTask posts it to the handler after the server confirms the clear.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

class ClearListTask implements Runnable {

    final ClearRequestTask task;

    ClearListTask(ClearRequestTask task) {
        this.task = task;
    }

    public void run() {
        task.clickListener.activity.friendIds.clear();
        task.clickListener.activity.friendQueue.clear();
        task.clickListener.activity.refreshAdapter();
    }
}
