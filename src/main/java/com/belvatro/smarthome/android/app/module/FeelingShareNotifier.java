/*
 * Runnable that passes a feeling share list result to ShareModule.dispatchShareList under the
 * fixed code 117, with both flags fixed at construction so the dispatch can run later.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Share.FeelingShareListResult;

class FeelingShareNotifier implements Runnable {
    final ShareModule owner;

    private final FeelingShareListResult result;

    private final boolean clearList;

    /**
     * Passed through unchanged as the last dispatch argument.
     */
    private final boolean notifyChanged;

    FeelingShareNotifier(ShareModule manager, FeelingShareListResult feelingShareListResult, boolean clearList, boolean notifyChanged) {
        this.owner = manager;
        this.result = feelingShareListResult;
        this.clearList = clearList;
        this.notifyChanged = notifyChanged;
    }

    @Override
    public void run() {
        ShareModule.dispatchShareList(this.result, 117, this.clearList, this.notifyChanged);
    }
}
