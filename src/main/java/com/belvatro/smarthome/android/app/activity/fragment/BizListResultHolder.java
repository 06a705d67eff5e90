/*
 * Wraps an already fetched BizListResult so it can be passed wherever a BizListResultSource is
 * expected; getResult returns the instance given to the constructor on every call.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.smarthome.android.app.common.BizListResultSource;

class BizListResultHolder extends BizListResultSource {
    
    final BizChannelListLoader fragment;
    private final BizListResult holder;
    
    BizListResultHolder(BizChannelListLoader fragment, BizListResult holder) {
        this.fragment = fragment;
        this.holder = holder;
    }
    
    @Override
    public BizListResult getResult() {
        return holder;
    }
    
}
