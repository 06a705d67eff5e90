/*
 * Puts a prepared SelectAdapter on the manage screen's itemList, wrapped as a Runnable that can be
 * passed to Handler.post.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.smarthome.android.app.adapter2.SelectAdapter;

class JobAdapterTask implements Runnable {
    final EnterpriseProductOrJobManage outer;
    private final SelectAdapter adapter;

    JobAdapterTask(EnterpriseProductOrJobManage enterpriseProductOrJobManage, SelectAdapter selectAdapter) {
        this.outer = enterpriseProductOrJobManage;
        this.adapter = selectAdapter;
    }

    @Override
    public void run() {
        this.outer.itemList.setAdapter(this.adapter);
    }
}
