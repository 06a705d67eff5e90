/*
 * Requests the comment list for one product and hands the response to the details screen's
 * onCommentsLoaded.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Account.IAccount;

class CommentListFetchTask implements Runnable {
    final EnterpriseProductDetailsBad outer;
    private final String productId;

    CommentListFetchTask(EnterpriseProductDetailsBad outer, String productId) {
        this.outer = outer;
        this.productId = productId;
    }

    @Override
    public void run() {
        // Passes the fixed arguments "Product", "1", "10000" and an empty string. The result goes
        // on with no null check here.
        this.outer.onCommentsLoaded(EnterpriseProductDetailsBad.getNetworkService().getService(IAccount.class, true).commentList(this.productId, "Product", "1", "10000", this.outer.getPassword(), "", this.outer.getUid()));
    }
}
