/*
 * Loads either the enterprise's product list or its job list, chosen by isProduct. The response
 * goes to onProductsLoaded or onJobsLoaded, with no null check here.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.generate.Enterprise.IEnterprise;

class ListLoadTask implements Runnable {
    final EnterpriseProductOrJobManage outer;

    ListLoadTask(EnterpriseProductOrJobManage enterpriseProductOrJobManage) {
        this.outer = enterpriseProductOrJobManage;
    }

    @Override
    public void run() {
        Log.e("Halvard", "error debug data");
        // The flag is read when the task runs, not when it is created.
        if (this.outer.isProduct) {
            this.outer.onProductsLoaded(EnterpriseProductOrJobManage.getNetworkService().getService(IEnterprise.class, true).getEnterpriseProductList(this.outer.getPassword(), this.outer.getUid()));
        } else {
            this.outer.onJobsLoaded(EnterpriseProductOrJobManage.getNetworkService().getService(IEnterprise.class, true).getEnterpriseJobList(this.outer.getPassword(), this.outer.getUid()));
        }
    }
}
