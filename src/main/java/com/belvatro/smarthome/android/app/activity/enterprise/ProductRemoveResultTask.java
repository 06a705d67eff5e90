/*
 * Shows the product-removal message as a toast and closes the manage activity when the status is
 * "ok"; any other status leaves it open.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.removeProductByID.RemoveProductByIDResult;

class ProductRemoveResultTask implements Runnable {
    final ProductRemoveTask owner;
    private final RemoveProductByIDResult result;

    ProductRemoveResultTask(ProductRemoveTask productRemoveTask, RemoveProductByIDResult removeProductByIDResult) {
        this.owner = productRemoveTask;
        this.result = removeProductByIDResult;
    }

    @Override
    public void run() {
        // The result must be non-null; ProductRemoveTask only creates this task for a non-null
        // response.
        Toast.makeText(this.owner.outer, this.result.msg, Toast.LENGTH_SHORT).show();
        if ("ok".equals(this.result.status)) {
            this.owner.outer.finish();
        }
    }
}
