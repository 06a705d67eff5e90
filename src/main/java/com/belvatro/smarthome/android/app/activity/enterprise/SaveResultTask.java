/*
 * Shows the save message as a toast. On "ok" it copies the saved text into
 * AppContext.currentEnterprise as coRequire or coSupply, chosen by the activity's requirement
 * flag, and then closes the activity.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class SaveResultTask implements Runnable {
    final RequirementSaveTask owner;
    private final String content;
    private final String msg;
    private final String status;

    SaveResultTask(RequirementSaveTask owner, String msg, String status, String content) {
        this.owner = owner;
        this.msg = msg;
        this.status = status;
        this.content = content;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.outer, this.msg, Toast.LENGTH_SHORT).show();
        // On "ok", AppContext.currentEnterprise must be non-null, since a field is written on it
        // without a check.
        if ("ok".equals(this.status)) {
            if (this.owner.outer.requirement) {
                AppContext.currentEnterprise.coRequire = this.content;
            } else {
                AppContext.currentEnterprise.coSupply = this.content;
            }
            // Finishing comes after the cache update, so the cached value already matches the
            // saved text when the activity closes.
            this.owner.outer.finish();
        }
    }
}
