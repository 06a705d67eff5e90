package com.belvatro.smarthome.android.app.activity.fragment;

/**
 * One load step fetches the next page or reports completion, then always rebuilds the adapter.
 */
class PageLoadTask implements Runnable {
    final BizListLoader loader;

    PageLoadTask(BizListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        final int currentPage = loader.page;
        final int currentPageSize = loader.pageSize;
        if (loader.hasMore(currentPage, currentPageSize)) {
            loader.fragment.uiHandler4.post(new RefreshListTask(this));
            // page is advanced only for a page taken, so it counts completed fetches and a failed
            // one is asked for again.
            if (loader.fetchPage(currentPage + 1, loader.pageSize)) {
                loader.page++;
            }
        } else {
            loader.fragment.uiHandler4.post(new ShowAllLoadedTask(this));
        }

        //update adapter
        loader.fragment.uiHandler4.post(new UpdateAdapterTask(this));
    }
}
