/*
 * Asks the server to remove one product by productId and secondKey, along with the screen's
 * password and uid. It posts a ProductRemoveResultTask to the screen's uiHandler to show the
 * outcome.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.removeProductByID.RemoveProductByIDResult;

class ProductRemoveTask implements Runnable {
    final EnterpriseProductOrJobManage outer;
    private final String productId;
    private final String secondKey;

    ProductRemoveTask(EnterpriseProductOrJobManage outer, String productId, String secondKey) {
        this.outer = outer;
        this.productId = productId;
        this.secondKey = secondKey;
    }

    @Override
    public void run() {
        RemoveProductByIDResult removeProductByID = EnterpriseProductOrJobManage.getNetworkService().getService(IEnterprise.class, true).removeProductByID(this.productId, this.secondKey, this.outer.getPassword(), this.outer.getUid());
        // A null response posts nothing, so no toast is shown and the screen stays open.
        if (removeProductByID != null) {
            this.outer.uiHandler.post(new ProductRemoveResultTask(this, removeProductByID));
        }
    }
}
