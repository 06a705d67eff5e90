/*
 * Runnable that loads one page of a network list. It calls loadMoreIfNeeded, stores requestPage's
 * result in lastPage and refreshes the activity, then calls loadMoreIfNeeded again for the page
 * after the activity's current one.
 */
package com.belvatro.smarthome.android.app.activity;

import com.belvatro.smarthome.android.app.network.NetworkAccess;

class NetworkLoadTask
        implements Runnable
{

    NetworkLoadTask(final NetworkListActivity activity, final String pageKey, final String pageValue, final NetworkAccess networkRequest) {
        this.activity = activity;
        this.pageKey = pageKey;
        this.pageValue = pageValue;
        this.networkRequest = networkRequest;
    }

    @Override
    public void run() {
        activity.loadMoreIfNeeded(pageKey, pageValue);
        activity.lastPage = activity.requestPage(networkRequest, pageKey, pageValue);
        activity.onRefresh();
        // Example: with page 3, this call passes "4" as its first argument.
        activity.loadMoreIfNeeded(String.valueOf(1 + activity.page), pageValue);
    }

    final NetworkListActivity activity;
    private final String pageKey;
    private final String pageValue;
    private final NetworkAccess networkRequest;
}
