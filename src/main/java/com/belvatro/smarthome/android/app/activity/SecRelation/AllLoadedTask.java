/*
 * Runs through the activity's UI handler once LoadFriendsPageTask decides no page is left. It sets
 * the footer and shows a toast with the same finished text, calls getPrivateData, and turns off
 * pull-to-load.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.widget.Toast;

class AllLoadedTask implements Runnable {
    final LoadFriendsPageTask task;

    AllLoadedTask(LoadFriendsPageTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.listView.setFooterText("已全部加载完成");
        task.activity.getPrivateData();
        // With pull loading off, the list view can no longer trigger requests for further pages.
        task.activity.listView.setPullLoadEnable(false);
        Toast.makeText(task.activity, "已全部加载完成", Toast.LENGTH_LONG).show();
    }
}
