/*
 * Puts a prepared SelectableListAdapter on the manage screen's itemList, wrapped as a Runnable
 * that can be passed to Handler.post.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.smarthome.android.app.adapter2.SelectableListAdapter;

class ProductAdapterTask implements Runnable {
    final EnterpriseProductOrJobManage outer;
    private final SelectableListAdapter adapter;

    ProductAdapterTask(EnterpriseProductOrJobManage enterpriseProductOrJobManage, SelectableListAdapter selectableListAdapter) {
        this.outer = enterpriseProductOrJobManage;
        this.adapter = selectableListAdapter;
    }

    @Override
    public void run() {
        this.outer.itemList.setAdapter(this.adapter);
    }
}
