/*
 * Fetches an enterprise's details by id, using the activity's uid and ukey, and hands the result
 * to showInfo.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getEnterprieseInfo.GetEnterprieseInfoResult;

class LoadEnterpriseInfoTask implements Runnable {
    final EnterpriseDetailsActivity activity;
    private final String enterpriseId;

    LoadEnterpriseInfoTask(EnterpriseDetailsActivity activity, String enterpriseId) {
        this.activity = activity;
        this.enterpriseId = enterpriseId;
    }

    @Override
    public void run() {
        GetEnterprieseInfoResult result = EnterpriseDetailsActivity.getNetworkService().getService(IEnterprise.class, true)
        .getEnterprieseInfo(enterpriseId, activity.getUid(), activity.getUkey());
        // There is no null check or uiHandler post here. The result, null included, goes straight
        // to showInfo on whatever thread runs this task.
        activity.showInfo(result);
    }
}
