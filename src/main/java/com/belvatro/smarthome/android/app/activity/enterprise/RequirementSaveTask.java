/*
 * Saves one text as the enterprise's requirement or its supply, chosen by outer.requirement. Both
 * calls take the enterprise id, password, text and uid in the same order. A non-null response
 * posts a SaveResultTask carrying its msg and status plus the saved text, and that task updates
 * the cached enterprise. A null response posts nothing, so the user sees no message.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.setEnterpriseRequirement.SetEnterpriseRequirementResult;
import com.belvatro.generate.Enterprise.setEnterpriseSupply.SetEnterpriseSupplyResult;

class RequirementSaveTask implements Runnable {
    final EnterpriseRPManage outer;
    private final String content;
    private final String enterpriseId;

    RequirementSaveTask(EnterpriseRPManage outer, String enterpriseId, String content) {
        this.outer = outer;
        this.enterpriseId = enterpriseId;
        this.content = content;
    }

    @Override
    public void run() {
        // Set to true only when the chosen call returns a non-null response; it alone decides
        // whether anything is posted.
        boolean received = false;
        String status;
        String msg;
        if (this.outer.requirement) {
            SetEnterpriseRequirementResult setEnterpriseRequirement = EnterpriseRPManage.getNetworkService().getService(IEnterprise.class, true).setEnterpriseRequirement(this.enterpriseId, this.outer.getPassword(), this.content, this.outer.getUid());
            if (setEnterpriseRequirement != null) {
                received = true;
                status = setEnterpriseRequirement.status;
                msg = setEnterpriseRequirement.msg;
            } else {
                // The empty strings only satisfy Java's definite-assignment rule for the use of
                // msg and status below; they are never shown, because received stays false.
                msg = "";
                status = msg;
            }
        } else {
            SetEnterpriseSupplyResult enterpriseSupply = EnterpriseRPManage.getNetworkService().getService(IEnterprise.class, true).setEnterpriseSupply(this.enterpriseId, this.outer.getPassword(), this.content, this.outer.getUid());
            if (enterpriseSupply != null) {
                received = true;
                msg = enterpriseSupply.msg;
                status = enterpriseSupply.status;
            } else {
                msg = "";
                status = msg;
            }
        }
        // The flag is read again in SaveResultTask when it runs, not captured here.
        if (received) {
            this.outer.uiHandler.post(new SaveResultTask(this, msg, status, this.content));
        }
    }
}
