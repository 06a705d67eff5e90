/*
 * Shows the apply result's message as a toast and closes the apply activity when the status is
 * "ok"; any other status leaves it open.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.applyEnterprise.ApplyEnterpriseResult;

class ApplyResultTask implements Runnable {
    final ApplyTask owner;
    private final ApplyEnterpriseResult result;

    ApplyResultTask(ApplyTask applyTask, ApplyEnterpriseResult applyEnterpriseResult) {
        this.owner = applyTask;
        this.result = applyEnterpriseResult;
    }

    @Override
    public void run() {
        // The activity is reached through ApplyTask, then its ApplyMessageHandler, then that
        // handler's outer.
        Toast.makeText(this.owner.owner.outer, this.result.msg, Toast.LENGTH_SHORT).show();
        if ("ok".equals(this.result.status)) {
            this.owner.owner.outer.finish();
        }
    }
}
