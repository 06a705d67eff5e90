/*
 * Runnable that passes an anonymous share list result to ShareModule.dispatchShareList under the
 * fixed code 124, with the clear flag chosen at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Share.AnonymoudShareListResult;

class AnonymousShareNotifier implements Runnable {
    final ShareModule owner;

    private final AnonymoudShareListResult result;

    private final boolean clearList;

    AnonymousShareNotifier(ShareModule manager, AnonymoudShareListResult anonymoudShareListResult, boolean clearList) {
        this.owner = manager;
        this.result = anonymoudShareListResult;
        this.clearList = clearList;
    }

    @Override
    public void run() {
        // notifyChanged is always false here, unlike the feeling, follow and industry notifiers.
        ShareModule.dispatchShareList(this.result, 124, this.clearList, false);
    }
}
