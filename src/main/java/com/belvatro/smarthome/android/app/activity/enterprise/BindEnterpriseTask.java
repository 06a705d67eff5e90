/*
 * Binds the user to an enterprise off the UI thread. run() sends the enterprise id, the hashed
 * invite code, and the activity's password and uid to the IEnterprise service. It then posts a
 * BindResultNotifier to the activity's uiHandler, so the outcome is shown on the main thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.bindEnterprise.BindEnterpriseResult;
import com.belvatro.smarthome.android.app.common.Md5Utils;

class BindEnterpriseTask implements Runnable {
    final EnterpriseBindingActivity activity;
    private final String enterpriseId;
    private final String inviteCode;

    BindEnterpriseTask(EnterpriseBindingActivity activity, String enterpriseId, String inviteCode) {
        this.activity = activity;
        this.enterpriseId = enterpriseId;
        this.inviteCode = inviteCode;
    }

    @Override
    public void run() {
        BindEnterpriseResult result = EnterpriseBindingActivity.getNetworkService().getService(IEnterprise.class, true)
        .bindEnterprise(enterpriseId, Md5Utils.md5(inviteCode).toUpperCase(), activity.getPassword(), activity.getUid());
        // The invite code is sent only after Md5Utils.md5 and upper-casing. A null reply posts
        // nothing, so the screen then gives no feedback at all.
        if (result != null) {
            activity.uiHandler.post(new BindResultNotifier(this, result));
        }
    }
}
