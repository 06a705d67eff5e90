/*
 * Runnable that passes a follow share list result to ShareModule.dispatchShareList under the fixed
 * code 126, with both flags fixed at construction so the dispatch can run later.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Share.FollowShareListResult;

class FollowShareNotifier implements Runnable {
    final ShareModule owner;

    private final FollowShareListResult result;

    private final boolean clearList;

    /**
     * Passed through unchanged as the last dispatch argument.
     */
    private final boolean notifyChanged;

    FollowShareNotifier(ShareModule manager, FollowShareListResult followShareListResult, boolean clearList, boolean notifyChanged) {
        this.owner = manager;
        this.result = followShareListResult;
        this.clearList = clearList;
        this.notifyChanged = notifyChanged;
    }

    @Override
    public void run() {
        ShareModule.dispatchShareList(this.result, 126, this.clearList, this.notifyChanged);
    }
}
