/*
 * Paged data source for the news channel list. setSortParams fetches a page from the INews network
 * service, stores the total count in NewsChannelListFragment.selectedIndex, clears state on page
 * 1, and merges the page converted through NewsListResultTask. Both the cursor path (queryList)
 * and the network path (addNews) deduplicate by news ID through newsIds and append to the
 * pendingNews queue, which getItems copies out. attachAndLoad compares the requested offset with
 * the stored total.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.dbgenerate.greendao.NewsDao;
import com.belvatro.generate.News.INews;
import com.belvatro.generate.News.newsList.NewsListResult;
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

class NewsChannelDataSource implements ListDataSource<News>, Pageable {

    /**
     * Looked up lazily from the application's service registry on the first setSortParams call
     * that finds it null.
     */
    NetworkAccess networkService;

    /**
     * IDs already queued. Every add checks this set, so a news item enters pendingNews at most
     * once until reset.
     */
    ConcurrentSkipListSet<Long> newsIds = new ConcurrentSkipListSet<>();

    /**
     * Items in arrival order, returned in full by queryList and copied out by getItems.
     */
    ConcurrentLinkedQueue<News> pendingNews = new ConcurrentLinkedQueue<>();

    /**
     * True when the last setSortParams got a non-null result; hasMore reports this value.
     */
    boolean loaded = false;

    /**
     * Built at construction from NewsIdComparator, whose compare subtracts news1's ID from
     * news2's.
     */
    Comparator<News> idComparator = Loader.execute(new NewsIdComparator(this));

    @Override
    public List<News> queryList(DaoSession session, Cursor cursor) {
        final NewsDao newsDao = session.getNewsDao();
        final List<News> userList = new ArrayList<>();
        if (newsDao != null && cursor != null) {
            // Reads from the cursor's current position to the end and skips IDs already known. The
            // returned list holds every pending item, not only the rows from this cursor.
            while (!cursor.isAfterLast()) {
                final News news = newsDao.readEntity(cursor, 0);
                if (news != null && !newsIds.contains(news.getID())) {
                    newsIds.add(news.getID());
                    pendingNews.add(news);
                }
                cursor.moveToNext();
            }
        }
        userList.addAll(pendingNews);
        return userList;
    }

    @Override
    public void setSortParams(String pageIndex, String pageSize) {
        NewsListResult result = null;
        if (networkService == null) {
            networkService = (NetworkAccess) BelvatroApplication.getServices().getService(
                    "service_networkaccess_service");
        }
        if (networkService != null) {
            result = networkService.getService(INews.class, true).newsList("", pageIndex, pageSize);
        }
        if (result != null) {
            // totalRec becomes the stored total. Unparsable text yields 0.
            NewsChannelListFragment.selectedIndex = NumberParser.parseInt(result.totalRec, 0);
        }
        // A null result, whether from a missing service or an empty reply, marks the source as
        // having no more data.
        loaded = (result != null);
        // Page 1 acts as a refresh, so earlier IDs and items are dropped before merging. Any other
        // page is appended to what is already held.
        if (NumberParser.parseInt(pageIndex, 0) == 1) {
            reset();
        }
        // result may be null here; NewsListResultTask hands it to the loader unchanged.
        final List<News> newsList = Loader.execute(new NewsListResultTask(this, result));
        addNews(newsList);
    }

    public void addNews(List<News> newsList) {
        // A null or empty list adds nothing.
        if (newsList != null && newsList.size() > 0) {
            for (News news : newsList) {
                if (news != null && !newsIds.contains(news.getID())) {
                    pendingNews.add(news);
                    newsIds.add(news.getID());
                }
            }
        }
    }

    @Override
    public boolean hasMore() {
        return loaded;
    }

    @Override
    public boolean attachAndLoad(XListView xListView, String pageIndex, String pageSize) {
        // The offset is page index times page size: page 3 of size 10 gives 30. Loading goes ahead
        // while the offset is within the stored total, or whenever that total is negative.
        long offset = NumberParser.parseInt(pageIndex, 0) * NumberParser.parseInt(pageSize, 0);
        return NewsChannelListFragment.selectedIndex < 0 || offset <= NewsChannelListFragment.selectedIndex;
    }

    @Override
    public void reset() {
        this.newsIds.clear();
        this.pendingNews.clear();
    }

    @Override
    public List<News> getItems() {
        // Returns a copy, so callers cannot change the queue through it.
        return new ArrayList<>(pendingNews);
    }

    @Override
    public int getPageSize() {
        return R.id.usercenter_message_friends;
    }

    @Override
    public int getPageIndex() {
        return -1;
    }

}
