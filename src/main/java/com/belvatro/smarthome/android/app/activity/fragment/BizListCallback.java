package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Biz.BizListQResult;
import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.smarthome.android.app.common.BizListResultSource;

/**
 * Passes a result that was already fetched, possibly null, to the BizListResultSource conversion
 * through getResult.
 */
class BizListCallback extends BizListResultSource {
    final BizListLoader loader;

    BizListCallback(BizListLoader loader, BizListQResult result) {
        this.loader = loader;
        this.result = result;
    }

    private final BizListQResult result;

    @Override
    public BizListResult getResult() {
        return result;
    }
}
