/*
 * Applies an address-update reply on the UI thread, always toasting the server's message. On "ok"
 * it closes the EnterpriseAddressManager screen and copies area, province, city and address into
 * AppContext.currentEnterprise.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.setEnterpriseAddress.SetEnterpriseAddressResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class SetAddressResultTask implements Runnable {
    final SetAddressTask task;
    private final SetEnterpriseAddressResult result;
    private final String area;
    private final String province;
    private final String city;
    private final String address;

    SetAddressResultTask(SetAddressTask task, SetEnterpriseAddressResult result, String area, String province, String city, String address) {
        this.task = task;
        this.result = result;
        this.area = area;
        this.province = province;
        this.city = city;
        this.address = address;
    }

    @Override
    public void run() {
        Toast.makeText(task.manager, result.msg, Toast.LENGTH_SHORT).show();
        if ("ok".equals(result.status)) {
            task.manager.finish();
            // The shared currentEnterprise changes only after the server accepts the update.
            // finish() only requests the close, so these writes still run.
            AppContext.currentEnterprise.coArea = area;
            AppContext.currentEnterprise.coProvince = province;
            AppContext.currentEnterprise.coCity = city;
            AppContext.currentEnterprise.coAddr = address;
        }
    }
}
