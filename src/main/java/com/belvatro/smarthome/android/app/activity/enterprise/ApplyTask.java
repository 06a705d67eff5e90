package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.applyEnterprise.ApplyEnterpriseResult;

class ApplyTask implements Runnable {
    final ApplyMessageHandler owner;
    private final String joinedUrls;

    ApplyTask(ApplyMessageHandler owner, String joinedUrls) {
        this.owner = owner;
        this.joinedUrls = joinedUrls;
    }

    @Override
    public void run() {
        this.owner.outer.addressEdit.getText().toString();
        // The upload URLs go as one ";"-joined string. Email, address and extra text are
        // concatenated with no separator into the email part, the phone goes as userTel. A null
        // response posts nothing.
        ApplyEnterpriseResult applyEnterprise = EntripriseApply.getNetworkService().getService(IEnterprise.class, true).applyEnterprise(this.owner.outer.enterpriseId, this.joinedUrls, this.owner.outer.getPassword(), this.owner.outer.getUid(), this.owner.outer.emailEdit.getText().toString() + this.owner.outer.addressEdit.getText().toString() + this.owner.outer.extraEdit.getText().toString(), this.owner.outer.contactNameEdit.getText().toString(), this.owner.outer.contactTelEdit.getText().toString(), this.owner.outer.contactPositionEdit.getText().toString());
        if (applyEnterprise != null) {
            this.owner.outer.uiHandler.post(new ApplyResultTask(this, applyEnterprise));
        }
    }
}
