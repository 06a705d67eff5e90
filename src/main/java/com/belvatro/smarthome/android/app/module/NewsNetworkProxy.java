/*
 * Wraps an INews delegate and catches and prints any exception from a forwarded call, returning
 * null in that case. newsList also throttles fetches using lastPageCount and lastFetchTime. It
 * then queues a NewsSync through Loader.execute so the fetched page is stored locally.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.News.INews;
import com.belvatro.generate.News.NewsListExportResult;
import com.belvatro.generate.News.NewsSearchResult;
import com.belvatro.generate.News.newsGet.NewsGetResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;

public class NewsNetworkProxy implements INews, IRegistrable, INewsModule {

	private INews delegate;

	private int lastPageCount = Integer.MAX_VALUE;

	private static boolean registered = false;

	@Override
	public void setDelegate(INews delegate) {
		this.delegate = delegate;
	}

	/**
	 * Set before the delegate is called, so a failing fetch still restarts the ten-minute window.
	 */
	private long lastFetchTime;

	public void postNewsListEvent(final NewsListExportResult result, final boolean refresh, final boolean hasMore) {
		Loader.execute(new NewsSync(this, refresh, hasMore, result));
	}

	@Override
	public boolean registerBus() {
		try {
			if (!registered) {
				BelvatroApplication.getLocalDataStore().getBus().register(this);
			}
			registered = true;
		} catch (Exception e) {
		}
		return true;
	}

	@Override
	public NewsGetResult newsGet(String userKey, String newsId, String relevant) {
		NewsGetResult ret = null;
		try {
			ret = delegate.newsGet(userKey, newsId, relevant);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public NewsListExportResult newsList(String userKey, String page, String pageSize) {
		NewsListExportResult ret = null;
		// Returns null without fetching when the page starts past lastPageCount items and the last
		// fetch was less than ten minutes ago; page 3 with pageSize 20 starts after 40 items. A
		// non-numeric page makes Integer.valueOf throw, which is caught.
		try {

			// 10分钟之后重新读取
			if ((Integer.valueOf(page) - 1) * Integer.valueOf(pageSize) > lastPageCount && System.currentTimeMillis() - lastFetchTime < 1000 * 60 * 10) return ret;
			lastFetchTime = System.currentTimeMillis();
			ret = delegate.newsList(userKey, page, pageSize);
			boolean refresh = false;
			if (NumberParser.parseInt(page, 0) == 1) {
				refresh = true;
			}
			// hasMore is always false and refresh is true only for page 1. A null ret is still
			// queued; NewsSync.convertList turns it into an empty list.
			this.postNewsListEvent(ret, refresh, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public NewsSearchResult newsSearch(String userKey, String page, String pageSize, String keyword) {
		NewsSearchResult ret = null;
		try {
			ret = delegate.newsSearch(userKey, page, pageSize, keyword);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
