/*
 * Abstract paged list fragment. A subclass supplies the layout, the list view, the adapter and the
 * load hooks. loadPage passes this fragment to a DatabaseQueryTask run on a pool thread, so keys
 * and entities are kept in concurrent collections and UI changes go back through handler, a
 * ListRefreshHandler. updateLoadState uses pageIndex, pageSize and totalCount to choose between
 * offering more and reporting completion, and onScroll watches for scrolling near the end.
 */
package com.belvatro.smarthome.android.app.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class NetworkListFragment<Entity, Key, PrivateData> extends BelvaTroFragment implements AbsListView.OnScrollListener {

	XListView listView;
	EntityAdapter<Entity, PrivateData> adapter;

	NetworkAccess networkService = null;

	
	protected int pageIndex = 1;
	protected int pageSize = 10;
	/**
	 * -1 means the total is unknown, and isWithinLimit then treats every page as within the limit.
	 */
	protected int totalCount = -1;
	private boolean loading = false;
	PagingListener scrollListener = new PagingListener(this);
	

	/**
	 * A sorted set: Key must be Comparable or inserts throw, and a repeated key is stored only
	 * once.
	 */
	protected ConcurrentSkipListSet<Key> keys = new ConcurrentSkipListSet<Key>();
	protected ConcurrentLinkedQueue<Entity> items = new ConcurrentLinkedQueue<Entity>();
	
	Runnable loadMoreTask = new LoadMoreRunnable(this);
	Runnable loadCompleteTask = new LoadCompleteRunnable(this);
	
	protected Handler handler = new ListRefreshHandler(this);
	
	public NetworkListFragment() {
		
	}
	
	void loadPage(String catId, String keyword) {
		// catId is parsed as the page number by NumberParser.parseInt with a default of 0; only
		// page 1 clears keys, items and totalCount.
		int page = NumberParser.parseInt(catId, 0);
		if (page == 1) {
			keys.clear();
			items.clear();
			totalCount = -1;
		}
		// The network service is looked up once and reused by later calls.
		if (networkService == null) {
			networkService = (NetworkAccess)BelvatroApplication.getServices().getService("service_networkaccess_service");
		}
		
		DatabaseQueryTask task = new DatabaseQueryTask(this, catId, keyword);
		
		ThreadPoolHelper.execute(task);
	}
	
	
	int lastTotalCount = 0;
	public int requestPage(NetworkAccess networkService, String catId, String keyword) {
		return 0;
	}
	
	public void initView(View rootView) {
		
	}
	
	
	public void updateLoadState(boolean end) {
		// When end is true, loadMoreTask is always posted. Otherwise, with totalCount 25 and
		// pageSize 10, pageIndex 2 gives 20 <= 25 and posts loadMoreTask, while pageIndex 3 gives
		// 30 > 25 and posts loadCompleteTask.
		boolean withinLimit = end || isWithinLimit(pageIndex, pageSize);
		
		if (withinLimit) {
			handler.post(loadMoreTask);
		} else {
			handler.post(loadCompleteTask);
		}
	}
	
	
	public abstract boolean hasMore();
	
	public boolean isWithinLimit(int pageIndex, int pageSize) {
		return totalCount < 0 || pageIndex * pageSize <= totalCount;
	}
	
	public void postLoadMore(long delayMillis) {
		// Any pending what-1 message is dropped first, so repeated calls leave only one queued
		// load request.
		handler.removeMessages(1);
		if (delayMillis > 0) {
			handler.sendEmptyMessageDelayed(1, delayMillis);
		} else {
			handler.sendEmptyMessage(1);
		}
	}
	
	public abstract void onRefreshStart();
	public abstract void onLoadStart();
	
	public abstract int getLayoutId();
	public abstract XListView getListView();
	public abstract EntityAdapter<Entity, PrivateData> createAdapter();
	
	public void initData() {
		
	}
	
	public abstract void onLoadCompleted();
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after the view exists, so initData can use listView and adapter.
		initData();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		// initView gets the new root before getListView runs, so a subclass can find its list in
		// the root first.
		View mainView = inflater.inflate(getLayoutId(), null);
		
		initView(mainView);
		listView = getListView();
		adapter = createAdapter();
		// Without a list view, the adapter is still created but is bound to nothing.
		if (listView != null) {
			listView.setAdapter(adapter);
			listView.setXListViewListener(scrollListener);
			listView.setPullLoadEnable(true);
			listView.setPullRefreshEnable(true);
			listView.setDivider(inflater.getContext().getResources().getDrawable(R.drawable.my_att_list_divider));
		}

		return mainView;
	}
	

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Acts only once per distinct item count, so repeated scroll events over the same list do
		// not re-trigger; when hasMore() returns true the check is skipped.
		if (lastTotalCount != totalItemCount) {
			boolean skip = hasMore();
			if (!skip)  {
				// Viewing 8 of 20 items from position 10 gives 10+8+3=21 > 20, which passes, and
				// the ratio test gives 18*1.2=21.6 > 20 as well. Viewing from position 20 of 40
				// gives 31 and 33.6, both below 40, so neither test passes.
				boolean isLastItemVisible = firstVisibleItem + visibleItemCount + 3 > totalItemCount;
				boolean reachRatio = (firstVisibleItem + visibleItemCount) * 1.2 > totalItemCount;
				if ((isLastItemVisible || reachRatio) && totalItemCount > 0) {
					lastTotalCount = totalItemCount;
					// The first qualifying change only sets loading; onLoadMore runs on the
					// qualifying changes after it, as long as loading stays true.
					if (loading) {
						scrollListener.onLoadMore();
					}
					if (!loading) {
						loading = true;
					}
				}
			}
		}
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

}
