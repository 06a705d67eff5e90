package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.applyEnterprise.ApplyEnterpriseResult;

class ApplyTask implements Runnable {
    final ApplyMessageHandler owner;
    private final String joinedUrls;

    ApplyTask(ApplyMessageHandler applyMessageHandler, String str) {
        this.owner = applyMessageHandler;
        this.joinedUrls = str;
    }

    @Override
    public void run() {
        this.owner.outer.addressEdit.getText().toString();
        // The upload URLs go as one ";"-joined string. Email, address and extra text are
        // concatenated with no separator into the email part, the phone goes as userTel. A null
        // response posts nothing.
        ApplyEnterpriseResult applyEnterprise = EntripriseApply.getNetworkService().getService(IEnterprise.class, true).applyEnterprise(this.owner.outer.enterpriseId, this.joinedUrls, this.owner.outer.getPassword(), this.owner.outer.getUid(), new StringBuilder(String.valueOf(this.owner.outer.emailEdit.getText().toString())).append(this.owner.outer.addressEdit.getText().toString()).append(this.owner.outer.extraEdit.getText().toString()).toString(), this.owner.outer.contactNameEdit.getText().toString(), this.owner.outer.contactTelEdit.getText().toString(), this.owner.outer.contactPositionEdit.getText().toString());
        if (applyEnterprise != null) {
            this.owner.outer.uiHandler.post(new ApplyResultTask(this, applyEnterprise));
        }
    }
}
