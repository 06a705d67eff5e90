/*
 * Applies a description-update reply on the UI thread, always showing the server's message. Only
 * an "ok" status closes the EnterpriseDescriptionManage screen and writes the stored string into
 * AppContext.currentEnterprise.coIntro.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.setEnterpriseDescription.SetEnterpriseDescriptionResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class SetDescriptionResultNotifier implements Runnable {
    final SetDescriptionTask task;
    private final SetEnterpriseDescriptionResult result;
    private final String description;

    SetDescriptionResultNotifier(SetDescriptionTask task, SetEnterpriseDescriptionResult result, String description) {
        this.task = task;
        this.result = result;
        this.description = description;
    }

    @Override
    public void run() {
        Toast.makeText(task.manager, result.msg, Toast.LENGTH_SHORT).show();
        if ("ok".equals(result.status)) {
            task.manager.finish();
            // This write comes after finish(), which only requests the close, so it still runs.
            AppContext.currentEnterprise.coIntro = description;
        }
    }
}
