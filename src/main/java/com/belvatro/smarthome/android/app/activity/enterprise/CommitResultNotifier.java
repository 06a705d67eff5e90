/*
 * Shows the server's commit message on the UI thread for every reply, ok or not. It closes the
 * EnterpriseCommit screen only when the status is "ok", so a rejected submission keeps the form
 * open.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.commitEnterprise.CommitEnterpriseResult;

class CommitResultNotifier implements Runnable {
    final CommitEnterpriseTask task;
    private final CommitEnterpriseResult result;

    CommitResultNotifier(CommitEnterpriseTask task, CommitEnterpriseResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity, result.msg, Toast.LENGTH_SHORT).show();
        if ("ok".equals(result.status)) {
            task.activity.finish();
        }
    }
}
