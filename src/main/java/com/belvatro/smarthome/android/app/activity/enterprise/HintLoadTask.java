/*
 * Fetches the enterprise hint and posts the product or job message, chosen by isProduct, to the
 * add screen's uiHandler for display.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.generate.DynamicHint.IDynamicHint;
import com.belvatro.generate.DynamicHint.getEnterpriseHint.GetEnterpriseHintResult;

class HintLoadTask implements Runnable {
    final EnterpriseProductOrJobAdd outer;

    HintLoadTask(EnterpriseProductOrJobAdd outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        GetEnterpriseHintResult enterpriseHint = EnterpriseProductOrJobAdd.getNetworkService().getService(IDynamicHint.class, true).getEnterpriseHint();
        // A null response posts nothing, so the hint area stays as it was.
        if (enterpriseHint != null) {
            String message = this.outer.isProduct ? enterpriseHint.proMsg : enterpriseHint.jobMsg;
            Log.d("Halvard", "resolve msg:" + message);
            this.outer.uiHandler.post(new HintShowTask(this, message));
        }
    }
}
