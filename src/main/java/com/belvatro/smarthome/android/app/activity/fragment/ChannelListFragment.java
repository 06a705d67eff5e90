/*
 * Generic paged list page inside a ViewPager that pairs a CursorLoader on contentUri with network
 * loading through a ListDataSource. Network pages run on a thread pool via ChannelListLoadTask. A
 * finished cursor is read through a fresh greenDAO session and signalled to uiHandler as message
 * 1. Loading starts only on the page whose pageIndex equals the pager's current item: on its first
 * start or selection it loads page 1, and later visits register it as the activity's back-key
 * filter. The isQueryMode, exitQueryMode, onFilterModeEnter and onPageSelected hooks do nothing
 * here, so subclasses decide what query mode means.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.DaoMaster;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.activity.StatusProvider;
import com.belvatro.smarthome.android.app.adapter.CachedListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class ChannelListFragment<DbEntity> extends BelvaTroFragment implements LoaderManager.LoaderCallbacks<Cursor>, AbsListView.OnScrollListener, StatusProvider {

	CursorLoader cursorLoader;
	int pageNumber = 1;
	String filterSelection = null;
	String pageSize = "20";
	boolean firstLoadDone = false;
	private long lastSyncTime = NumberParser.parseLong(AppContext.currentUserId, 0L);
	boolean reloadPending = true;
	XListView listView;
	ChannelListPullListener scrollListener = new ChannelListPullListener(this);
	TextView emptyText;
	ListDataSource<DbEntity> entityReader;
	CachedListAdapter<DbEntity> listAdapter;
	ViewPager pager = null;
	int pageIndex = -1;
	boolean shouldRefresh = false;
	/**
	 * Message 1 is sent once a cursor has been read; ChannelListHandler processes it.
	 */
	Handler uiHandler = new ChannelListHandler(this);
	String queryString;
	String baseOrder;
	Uri contentUri;

	@Override
	public int getCount() {
		return -1;
	}

	public ChannelListFragment() {

	}

	protected ChannelListFragment(CachedListAdapter<DbEntity> listAdapter, ListDataSource<DbEntity> entityReader, Uri contentUri, String sortColumn,
			String baseQuery, ViewPager pager, int pageIndex) {
		this.contentUri = contentUri;
		this.baseOrder = sortColumn;
		// Paging goes into the loader's sort order. With sortColumn "ID" this is "ID desc limit 20
		// offset 0".
		queryString = this.baseOrder + " desc limit " + pageSize + " offset 0";
		this.entityReader = entityReader;
		this.listAdapter = listAdapter;
		this.filterSelection = baseQuery;
		this.pager = pager;
		this.pageIndex = pageIndex;
	}

	/**
	 * Only page "1" resets the reader and clears the badge. A page number that cannot be parsed
	 * counts as 0, so it never triggers the reset.
	 */
	void loadPage(String pageNumber, String PageSize) {
		if (NumberParser.parseInt(pageNumber, 0) == 1) {
			entityReader.reset();
			clearUnreadBadge();
		}

		ThreadPoolHelper.execute(new ChannelListLoadTask(this, pageNumber, PageSize));

	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		if (contentUri != null) {
			// Uses filterSelection as the selection and queryString as the sort order, which
			// carries the limit and offset.
			cursorLoader = new CursorLoader(getActivity(), contentUri, null, filterSelection, null, queryString);

		} else {
			try {
				// With no content URI the loader is destroyed, and the earlier cursorLoader,
				// possibly null, is returned.
				getLoaderManager().destroyLoader(id);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return cursorLoader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		if (cursor != null) {
			cursor.moveToFirst();
			Log.d("Ruiwen", "cursor count = " + cursor.getCount());
			List<DbEntity> entities = new ArrayList<DbEntity>(cursor.getCount());
			SQLiteDatabase database = null;
			DaoMaster.DevOpenHelper helper = null;
			try {
				// Each load opens its own helper and database and closes both in finally. Read
				// errors are only printed.
				helper = new DaoMaster.DevOpenHelper(getActivity().getApplicationContext(), "belvatro6-smarthouse.db", null);
				database = helper.getReadableDatabase();
				DaoMaster daoMaster = new DaoMaster(database);
				DaoSession daoSession = daoMaster.newSession();
				entities.addAll(entityReader.queryList(daoSession, cursor));
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (database != null && database.isOpen()) {
					database.close();
				}
				if (helper != null) {
					helper.close();
				}
			}
			// Removing pending message 1 first means back-to-back loads produce a single message.
			// It is sent even if reading failed.
			uiHandler.removeMessages(1);
			uiHandler.sendEmptyMessage(1);
		}

	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	public void showEmptyMessage(String msg, int resourceId, View.OnClickListener action) {

		// Does nothing until onCreateView has found emptyText.
		if (emptyText != null) {
			emptyText.setText(msg);
			emptyText.setOnClickListener(action);
			emptyText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean isAvailable() {
		Log.e("Ruiwen", "onBackpressed = " + (entityReader != null) + " isQUeryMode " + isQueryMode());
		// In query mode the back key is consumed: the page leaves query mode and reloads from the
		// network.
		if (entityReader != null && isQueryMode()) {
			exitQueryMode();
			queryNetwork();
			return true;
		} else {
			return false;
		}

	}

	public void onFilterModeEnter() {

	}

	public boolean isQueryMode() {
		return false;
	}

	public void exitQueryMode() {

	}

	public void onPageSelected() {

	}

	protected void clearUnreadBadge() {

		// Runs only for readers that implement Pageable with positive getPageSize() and
		// non-negative getPageIndex(). A visible badge is reset to "0" and hidden. The app-wide
		// red point is cleared only for page index above 0.
		if (this.entityReader != null && this.entityReader instanceof Pageable) {
			Pageable withPageIndex = (Pageable) this.entityReader;
			if (withPageIndex != null && withPageIndex.getPageSize() > 0 && getActivity() != null && withPageIndex.getPageIndex() >= 0) {
				TextView unreadNumberView = (TextView) getActivity().findViewById(withPageIndex.getPageSize());
				if (unreadNumberView != null && unreadNumberView.getVisibility() == View.VISIBLE) {
					unreadNumberView.setText("0");
					unreadNumberView.setVisibility(View.GONE);
					if (withPageIndex.getPageIndex() > 0) {
						BelvatroApplication.getAppState().clearRedPoint(withPageIndex.getPageIndex());
					}
				}
			}
		}

	}

	public void reloadWithPaging() {

		// Refills from the end of what the adapter already holds. With pageNumber 3 and 45 rows
		// this gives limit 15 offset 45. With 60 or more rows it gives limit 20 offset 40.
		int limit = 20;
		int offset = (pageNumber - 1) * 20;

		if (listAdapter != null && listAdapter.getCount() < pageNumber * 20) {
			limit = pageNumber * 20 - listAdapter.getCount();
			offset = listAdapter.getCount();
		}
		queryString = baseOrder + " desc limit " + limit + " offset " + offset;

		// The loader is stopped before its sort order changes, and the reload is posted to the UI
		// thread. Nothing happens before onCreateLoader has created the loader.
		if (cursorLoader != null) {
			if (cursorLoader.isStarted()) {
				cursorLoader.stopLoading();
			}
			cursorLoader.setSortOrder(queryString);
			uiHandler.post(new ChannelListReloadTask(this));
		}
	}

	/**
	 * Acts only when pager.getCurrentItem() equals pageIndex. The first selection loads page 1 sized
	 * pageNumber*20 (3 gives 60), so every row already shown is covered. Later selections reload
	 * only if no reload is pending, and they also register the back-key filter.
	 */
	@Override
	public void onSelected() {
		if (pager != null && pager.getCurrentItem() == this.pageIndex) {
			if (!firstLoadDone) {
				firstLoadDone = true;
				reloadPending = true;
				loadPage(String.valueOf("1"), String.valueOf(pageNumber * 20));
			} else {
				shouldRefresh = true;
				if (!reloadPending) {
					reloadPending = true;
					loadPage(String.valueOf("1"), String.valueOf(pageNumber * 20));
				}
				MainActivity mainActivity = (MainActivity) getActivity();
				if (mainActivity != null) {
					mainActivity.registerBackKeyFilter(this);
					onFilterModeEnter();
					Log.d("Ruiwen", "register back key filter...");
				}
			}
		}
	}

	public void registerBackKeyFilter() {

		// Only the page currently shown in the pager takes the back key.
		if (pager != null && pager.getCurrentItem() == this.pageIndex) {
			MainActivity mainActivity = (MainActivity) getActivity();
			if (mainActivity != null) {
				mainActivity.registerBackKeyFilter(this);
				onFilterModeEnter();
				Log.d("Ruiwen", "register back key filter...");
			}
		}
	}

	public void queryNetwork() {
		// When attachAndLoad reports false, the all-loaded task is posted; otherwise the load-more
		// task is posted.
		if (!this.entityReader.attachAndLoad(listView, String.valueOf(pageNumber), pageSize)) {
			uiHandler.post(new ChannelListAllLoadedTask(this));
		} else {
			uiHandler.post(new ChannelListLoadMoreTask(this));
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// listView is assigned in onCreateView, which runs before this.
		listView.setAdapter(listAdapter);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState) {
		View view = inflater.inflate(R.layout.list_item, null);
		emptyText = (TextView) view.findViewById(R.id.emptyText);
		listView = (XListView) view.findViewById(R.id.listView);
		listView.setXListViewListener(scrollListener);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(new ChannelItemClickListener(this));
		return view;
	}

	int lastTotalItemCount = 0;
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// Fires once per new totalItemCount, when the last visible row is within 3 of the end or
		// past 1/1.2 of the list. For example, first 40 plus visible 8 out of 50 gives 51 > 50.
		// The first trigger only arms shouldRefresh. Later triggers load more on the current page
		// outside query mode.
		if (lastTotalItemCount != totalItemCount && ((firstVisibleItem + visibleItemCount + 3 > totalItemCount) || (firstVisibleItem + visibleItemCount) * 1.2 > totalItemCount) && totalItemCount > 0) {
			lastTotalItemCount = totalItemCount;
			if (pager != null && pager.getCurrentItem() == this.pageIndex && shouldRefresh && !isQueryMode()) {
				scrollListener.onLoadMore();
			}

			if (!shouldRefresh) {
				shouldRefresh = true;
			}

		}
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {

	}

	@Override
	public void onStart() {
		super.onStart();
		if (contentUri != null) {
			// Starts or reconnects loader 0 only when a content URI exists.
			getLoaderManager().initLoader(0, null, this);
		}
		// The first start on the current page loads page 1 sized pageNumber*20. Later starts on
		// that page register the back-key filter instead.
		if (pager != null && pager.getCurrentItem() == this.pageIndex && !firstLoadDone) {
			firstLoadDone = true;
			loadPage(String.valueOf("1"), String.valueOf(pageNumber * 20));
		} else if (pager != null && pager.getCurrentItem() == this.pageIndex) {
			MainActivity mainActivity = (MainActivity) getActivity();
			if (mainActivity != null) {
				mainActivity.registerBackKeyFilter(this);
				onFilterModeEnter();
				Log.d("Ruiwen", "register back key filter...");
			}
		}
	}

}
