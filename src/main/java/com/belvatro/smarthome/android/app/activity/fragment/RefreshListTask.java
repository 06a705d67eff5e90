/*
 * Posted to the UI handler by PageLoadTask before a page fetch, to end the list view's load-more
 * state.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class RefreshListTask implements Runnable {
    final PageLoadTask task;

    RefreshListTask(PageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.loader.fragment.listView.stopLoadMore();
    }
}
