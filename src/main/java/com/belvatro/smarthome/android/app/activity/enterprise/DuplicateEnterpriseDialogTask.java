/*
 * Posted to the UI thread after a non-ok existence check. It shows a TwoButtonDialog with a fixed
 * title, the rejected name as the body and no listener.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;

class DuplicateEnterpriseDialogTask implements Runnable {
    final CommitEnterpriseTask task;
    private final String enterpriseName;

    DuplicateEnterpriseDialogTask(CommitEnterpriseTask task, String enterpriseName) {
        this.task = task;
        this.enterpriseName = enterpriseName;
    }

    @Override
    public void run() {
        TwoButtonDialog dialog = new TwoButtonDialog(task.activity,
                "您提交的企业已经存在",
                enterpriseName, null);
        // Button 0 is hidden, and both labels get the same text, so the remaining button reads the
        // same either way.
        dialog.hideButton(0);
        dialog.setButtonText("返回", "返回");
        dialog.show();
    }
}
