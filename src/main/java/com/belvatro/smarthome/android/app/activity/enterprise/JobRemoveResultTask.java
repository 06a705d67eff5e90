/*
 * Shows the job-removal message as a toast and closes the manage activity when the status is "ok";
 * any other status leaves it open.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.removeJobByID.RemoveJobByIDResult;

class JobRemoveResultTask implements Runnable {
    final JobRemoveTask owner;
    private final RemoveJobByIDResult result;

    JobRemoveResultTask(JobRemoveTask jobRemoveTask, RemoveJobByIDResult removeJobByIDResult) {
        this.owner = jobRemoveTask;
        this.result = removeJobByIDResult;
    }

    @Override
    public void run() {
        // The result must be non-null; JobRemoveTask only creates this task for a non-null
        // response.
        Toast.makeText(this.owner.outer, this.result.msg, Toast.LENGTH_SHORT).show();
        if ("ok".equals(this.result.status)) {
            this.owner.outer.finish();
        }
    }
}
