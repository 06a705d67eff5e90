/*
 * Asks the server to remove one job by jobId and secondKey, along with the screen's password and
 * uid. It posts a JobRemoveResultTask to the screen's uiHandler to show the outcome.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.removeJobByID.RemoveJobByIDResult;

class JobRemoveTask implements Runnable {
    final EnterpriseProductOrJobManage outer;
    private final String jobId;
    private final String secondKey;

    JobRemoveTask(EnterpriseProductOrJobManage outer, String jobId, String secondKey) {
        this.outer = outer;
        this.jobId = jobId;
        this.secondKey = secondKey;
    }

    @Override
    public void run() {
        RemoveJobByIDResult removeJobByID = EnterpriseProductOrJobManage.getNetworkService().getService(IEnterprise.class, true).removeJobByID(this.jobId, this.secondKey, this.outer.getPassword(), this.outer.getUid());
        // A null response posts nothing, so no toast is shown and the screen stays open.
        if (removeJobByID != null) {
            this.outer.uiHandler.post(new JobRemoveResultTask(this, removeJobByID));
        }
    }
}
