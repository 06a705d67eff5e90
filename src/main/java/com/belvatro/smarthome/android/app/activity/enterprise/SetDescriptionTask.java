/*
 * Sends an enterprise's new description to the IEnterprise service off the UI thread, with the
 * manager's password and uid. When a reply arrives, it posts a SetDescriptionResultNotifier to the
 * manager's uiHandler.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.setEnterpriseDescription.SetEnterpriseDescriptionResult;

class SetDescriptionTask implements Runnable {
    final EnterpriseDescriptionManage manager;
    private final String enterpriseId;
    private final String description;

    SetDescriptionTask(EnterpriseDescriptionManage manage, String enterpriseId, String description) {
        this.manager = manage;
        this.enterpriseId = enterpriseId;
        this.description = description;
    }

    @Override
    public void run() {
        SetEnterpriseDescriptionResult result = EnterpriseDescriptionManage.getNetworkService().getService(IEnterprise.class, true)
        .setEnterpriseDescription(enterpriseId, description, manager.getPassword(), manager.getUid());
        // A null reply posts nothing, so the screen stays open with no message.
        if (result != null) {
            manager.uiHandler.post(new SetDescriptionResultNotifier(this, result, enterpriseId));
        }
    }
}
