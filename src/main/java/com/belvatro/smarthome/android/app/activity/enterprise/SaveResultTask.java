package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class SaveResultTask implements Runnable {
    final RequirementSaveTask owner;
    private final String content;
    private final String msg;
    private final String status;

    /**
     * Argument order is message, status, content.
     */
    SaveResultTask(RequirementSaveTask requirementSaveTask, String str, String str2, String str3) {
        this.owner = requirementSaveTask;
        this.msg = str;
        this.status = str2;
        this.content = str3;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.outer, this.msg, Toast.LENGTH_SHORT).show();
        // On "ok" the cached AppContext.currentEnterprise gets the saved text before the screen
        // closes, so the cache matches the server.
        if ("ok".equals(this.status)) {
            if (this.owner.outer.requirement) {
                AppContext.currentEnterprise.coRequire = this.content;
            } else {
                AppContext.currentEnterprise.coSupply = this.content;
            }
            this.owner.outer.finish();
        }
    }
}
