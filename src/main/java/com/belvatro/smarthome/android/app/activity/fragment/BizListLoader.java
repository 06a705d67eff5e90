package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.generate.Biz.BizListQResult;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.AppConfig;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Loads business pages into a queue with no repeated IDs for BizChannelListFragment. All paging
 * state is cleared by onFinished.
 */
class BizListLoader extends ClickAction {
    final BizChannelListFragment fragment;
    int page = 0;
    int pageSize = 10;
    int totalCount = -1;
    /**
     * Counts the resets that started a new query, so a load still running for an earlier one can
     * tell that its result no longer belongs to the list.
     */
    volatile int generation = 0;
    /**
     * Concurrent collections are used because fetchPage runs on the thread pool while
     * UpdateAdapterTask copies the queue on the UI handler.
     */
    ConcurrentSkipListSet<Long> loadedIds = new ConcurrentSkipListSet<Long>();
    ConcurrentLinkedQueue<Business> businesses = new ConcurrentLinkedQueue<Business>();

    BizListLoader(BizChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        ThreadPoolHelper.execute(new PageLoadTask(this));
    }


    public boolean fetchPage(int pageIndex, int pageSize) {
        // Returns whether the page was taken: not when the query throws, which leaves result null
        // and totalCount as it was, or when onFinished started a new query while it ran.
        BizListQResult result = null;
        int generation = this.generation;
        try {
            result = fragment.bizService.bizListQuery(
                    fragment.bizTypeCode,
                    "",
                    String.valueOf(pageIndex),
                    "",
                    fragment.tagFilterValue,
                    "",
                    AppConfig.maxRetry + "0",
                    AppContext.currentChatUser
            );
        } catch (Exception ex) {

        }
        if (result == null || generation != this.generation) {
            return false;
        }

        List<Business> bizList = Loader.execute(new BizListCallback(this, result));
        if (result != null) {
            // An unparseable totalRec becomes 0.
            this.totalCount = NumberParser.parseInt(result.totalRec, 0);
        }
        if (bizList != null && bizList.size() > 0) {
            //conver to uniqueResults.
            for (Business b : bizList) {
                // Only IDs not seen since the last reset are appended, and arrival order is kept.
                if (b != null && !loadedIds.contains(b.getID())) {
                    businesses.add(b);
                    loadedIds.add(b.getID());
                }
            }
        }
        return true;
    }

    public boolean hasMore(int pageIndex, int pageSize) {
        // A value of -1 means the total is unknown, so loading continues until a response sets it.
        // For example, with a total of 25 and page size 10, pages 0 to 2 pass and page 3 (30)
        // stops.
        return totalCount < 0 || pageIndex * pageSize < totalCount;
    }

    @Override
    public void onFinished() {
        //reset status
        this.loadedIds.clear();
        this.businesses.clear();
        this.page = 0;
        this.totalCount = -1;
        this.generation++;
    }

    @Override
    public void onClick(View view) {
    }
}
