/*
 * Runnable that passes an industry share list result to ShareModule.dispatchShareList under the
 * fixed code 123, with both flags fixed at construction so the dispatch can run later.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Share.IndustryShareListResult;

class IndustryShareNotifier implements Runnable {
    final ShareModule owner;

    private final IndustryShareListResult result;

    private final boolean clearList;

    /**
     * Passed through unchanged as the last dispatch argument.
     */
    private final boolean notifyChanged;

    IndustryShareNotifier(ShareModule manager, IndustryShareListResult industryShareListResult, boolean clearList, boolean notifyChanged) {
        this.owner = manager;
        this.result = industryShareListResult;
        this.clearList = clearList;
        this.notifyChanged = notifyChanged;
    }

    @Override
    public void run() {
        ShareModule.dispatchShareList(this.result, 123, this.clearList, this.notifyChanged);
    }
}
