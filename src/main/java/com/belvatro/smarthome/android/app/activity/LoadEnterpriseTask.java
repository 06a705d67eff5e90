package com.belvatro.smarthome.android.app.activity;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getMyEnterprise.GetMyEnterpriseResult;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class LoadEnterpriseTask implements Runnable {
    final MainActivity activity;

    LoadEnterpriseTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final NetworkAccess service = MainActivity.getNetworkService();
        GetMyEnterpriseResult response = service.getService(IEnterprise.class, true).getMyEnterprise(
                activity.getPassword(),activity.getUid());
        if (response != null && response.data != null
                && response.data.size() > 0) {
            AppContext.currentEnterprise = response.data.get(0);
        }else
        {
            AppContext.currentEnterprise = null;
        }
    }
}
