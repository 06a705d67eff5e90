/*
 * Shows a fixed short toast on the manage activity reached through LoadMyEnterpriseTask, then
 * finishes that activity.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

class NotBoundTask implements Runnable {
    final LoadMyEnterpriseTask outer;

    NotBoundTask(LoadMyEnterpriseTask loadMyEnterpriseTask) {
        this.outer = loadMyEnterpriseTask;
    }

    @Override
    public void run() {
        Toast.makeText(this.outer.manage, "\u60a8\u672a\u7ed1\u5b9a\u4f01\u4e1a", Toast.LENGTH_SHORT).show();
        this.outer.manage.finish();
    }
}
