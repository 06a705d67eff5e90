/*
 * Submits a new enterprise in two network steps on a background thread. It first asks the
 * IEnterprise service about the name, and only on an "ok" reply sends the full record through
 * commitEnterprise. Results go back to the EnterpriseCommit screen via its uiHandler. A commit
 * reply arrives as a CommitResultNotifier; a non-ok existence reply arrives as a
 * DuplicateEnterpriseDialogTask. A null reply at either step posts nothing.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.commitEnterprise.CommitEnterpriseResult;
import com.belvatro.generate.Enterprise.isExistEnterprise.IsExistEnterpriseResult;

class CommitEnterpriseTask implements Runnable {
    final EnterpriseCommit activity;
    private final String enterpriseName;
    private final String province;
    private final String city;
    private final String district;
    private final String address;
    private final String contactName;
    private final String contactTel;
    private final String description;

    CommitEnterpriseTask(EnterpriseCommit activity, String enterpriseName, String province, String city, String district, String address, String contactName, String contactTel, String description) {
        this.activity = activity;
        this.enterpriseName = enterpriseName;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.contactName = contactName;
        this.contactTel = contactTel;
        this.description = description;
    }

    @Override
    public void run() {
        // Step 1: Check if enterprise exists.
        IsExistEnterpriseResult isExist = EnterpriseCommit.getNetworkService()
        .getService(IEnterprise.class, true)
        .isExistEnterprise(enterpriseName, activity.getPassword(), activity.getUid());
        // Only a non-null reply with status "ok" reaches commitEnterprise. Its positional
        // arguments run address, district, city, contactTel, contactName, description, an empty
        // string, enterpriseName, province, password, uid. That order differs from the fields',
        // and since all are Strings a swap would still compile.
        if (isExist != null && "ok".equals(isExist.status)) {
            // Step 2: Commit the enterprise information.
            CommitEnterpriseResult commitResult = EnterpriseCommit.getNetworkService()
            .getService(IEnterprise.class, true)
            .commitEnterprise(address, district, city, contactTel, contactName, description, "", enterpriseName, province, activity.getPassword(), activity.getUid());
            Log.e("DevTag", "modify address here...!");
            if (commitResult != null) {
                activity.uiHandler.post(new CommitResultNotifier(this, commitResult));
            }
        } else if (isExist != null) {
            activity.uiHandler.post(new DuplicateEnterpriseDialogTask(this, enterpriseName));
        }
    }

}
