/*
 * Requests one product by id, using the screen's uid and ukey, and hands the response to
 * onProductLoaded with no null check here.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;

class ProductFetchTask implements Runnable {
    final EnterpriseProductDetailsBad outer;
    private final String productId;

    ProductFetchTask(EnterpriseProductDetailsBad outer, String productId) {
        this.outer = outer;
        this.productId = productId;
    }

    @Override
    public void run() {
        // This call passes getUkey where the other requests pass getPassword.
        this.outer.onProductLoaded(EnterpriseProductDetailsBad.getNetworkService().getService(IEnterprise.class, true).getEnterpriseProductByID(this.productId, this.outer.getUid(), this.outer.getUkey()));
    }
}
