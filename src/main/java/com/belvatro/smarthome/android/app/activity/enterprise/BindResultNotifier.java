/*
 * Runs on the UI thread to report a bind reply. Status "ok" shows a fixed success toast and closes
 * the binding screen; any other status shows the server's msg and leaves the screen open.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.bindEnterprise.BindEnterpriseResult;

class BindResultNotifier implements Runnable {
    final BindEnterpriseTask task;
    private final BindEnterpriseResult result;

    BindResultNotifier(BindEnterpriseTask task, BindEnterpriseResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // Comparing with "ok".equals keeps a null status on the failure branch instead of
        // throwing.
        if ("ok".equals(result.status)) {
            Toast.makeText(task.activity, "绑定成功!", Toast.LENGTH_LONG).show();
            task.activity.finish();
        } else {
            Toast.makeText(task.activity, result.msg, Toast.LENGTH_LONG).show();
        }
    }
}
