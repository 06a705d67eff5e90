/*
 * Keeps the business list for one BizType channel. The list is filled from a local DaoSession
 * cursor by queryList and from the network by setSortParams. Both paths add into the same
 * concurrent queue and skip any id already in loadedIds, so each business is kept once, in arrival
 * order. setSortParams requests the provide or require list, records totalRec and whether a result
 * came back, clears everything when the position is 1, and appends the converted result.
 * attachAndLoad and hasMore report paging from those recorded values.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.dbgenerate.greendao.BusinessDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

class BizChannelListLoader implements ListDataSource<Business>, Pageable {
    /**
     * Ids already added; checked before each add so duplicates from the cursor or the network are
     * dropped.
     */
    ConcurrentSkipListSet<Long> loadedIds = new ConcurrentSkipListSet<Long>();
    ConcurrentLinkedQueue<Business> businesses = new ConcurrentLinkedQueue<Business>();
    boolean hasMoreData = false;
    /**
     * -1 means no total is known yet, which attachAndLoad treats as any page being allowed.
     */
    int totalRec = -1;
    NetworkAccess networkService;

    Comparator<Business> comparator = Loader.execute(new DistanceComparator(this));

    BizType type;

    public BizChannelListLoader(BizType type) {
        this.type = type;
    }

    @Override
    public List<Business> queryList(DaoSession session, Cursor cursor) {
        BusinessDao businessDao = session.getBusinessDao();
        List<Business> businessesResult = new ArrayList<Business>();
        // Rows are read from the cursor's current position until it is past the end; the cursor is
        // not moved to its first row here.
        if (businessDao != null && cursor != null) {
            while (!cursor.isAfterLast()) {
                Business b = businessDao.readEntity(cursor, 0);
                if (b != null && !loadedIds.contains(b.getID())) {
                    loadedIds.add(b.getID()); //record this id, so that we will not add same business.
                    businesses.add(b);
                }
                cursor.moveToNext();
            }
        }

        // Returns every stored business, including those from earlier cursors and network pages,
        // not only the rows just read.
        businessesResult.addAll(businesses);
        return businessesResult;
    }

    @Override
    public void setSortParams(String position, String orderParams) {
        // The network service is looked up once and cached; if the lookup gives null, the call
        // does nothing.
        if (networkService == null) {
            networkService = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
        }
        if (networkService != null) {
            IBiz bizService = networkService.getService(IBiz.class, true);
            BizListResult result = null;
            // For any other type, result stays null, so hasMoreData becomes false and totalRec is
            // left unchanged.
            if (type == BizType.provide) {
                result = bizService.bizProvideList(position, orderParams);
            } else if (type == BizType.require) {
                result = bizService.bizRequireList(position, orderParams);
            }
            if (result != null) {
                // The total is kept for this loader, where attachAndLoad reads it, and is also
                // stored in a static shared by every fragment.
                totalRec = NumberParser.parseInt(result.totalRec, 0);
                BizChannelListFragment.activeFragmentCount = totalRec;
            }
            hasMoreData = result != null;

            // Only a position that parses to 1 starts over: earlier businesses and ids are cleared
            // before the new ones are added, so a refresh accepts ids it has seen before.
            if (NumberParser.parseInt(position, 0) == 1) {
                reset();
            }
            addBusinesses(Loader.execute(new BizListResultHolder(this, result)));
        }
    }

    public void addBusinesses(List<Business> bs) {
        if (bs != null && bs.size() > 0) {
            for (Business b : bs) {
                if (b != null && !loadedIds.contains(b.getID())) {
                    businesses.add(b);
                    loadedIds.add(b.getID());//record this id, so that we will not add same business.
                }
            }
        }
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }

    @Override
    public boolean attachAndLoad(XListView target, String pageNo, String pageSize) {
        int pn = NumberParser.parseInt(pageNo, 0);
        int ps = NumberParser.parseInt(pageSize, 0);
        // Allows a page while page number times page size stays within the total. With size 10 and
        // totalRec 25, page 2 gives 20 and is allowed, while page 3 gives 30 and is not.
        return totalRec < 0 || pn * ps <= totalRec;
    }

    @Override
    public void reset() {
        loadedIds.clear();
        businesses.clear();
    }

    @Override
    public List<Business> getItems() {
        // Returns a copy, so callers can change it without touching the queue.
        return new ArrayList<Business>(businesses);
    }


    @Override
    public int getPageSize() {
        return type == BizType.provide ? R.id.usercenter_message_follow : type == BizType.require ? R.id.usercenter_message_fans : 0;
    }

    @Override
    public int getPageIndex() {
        return type == BizType.provide ? 27 : type == BizType.require ? 28 : -1;
    }
}
