/*
 * Fetches one page of the user's followed or fan groups as GroupInfo in the background and applies
 * it to MyFansActivity on the UI thread. mode is both the page sent to NetApi.getMyFocusedList
 * (values up to 0 become 1) and the branch selector: -1 refresh, 0 first load, 1 reload of page
 * one, higher values load more. applyResult copies AppContext.offset into activity.total, which
 * FansLoadMoreListener checks before asking for the next page. An empty load-more result rolls
 * activity.page back, so that page is asked for again.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.FollowAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

/** 我的粉丝的读取异步任务
 */
public class FansLoadTask extends AsyncTask {

	/**
	 * When true, the footer's load-more views are left as they are, and the refresh animation is
	 * ended again after the list changes.
	 */
	boolean silent = false;
	int mode = 0;//-1 刷新  0 初次加载  其他为页码
	final MyFansActivity activity;
	/**
	 * Set by loadFans when the connectivity check fails.
	 */
	boolean networkUnavailable = false;

	public FansLoadTask(MyFansActivity activity, int mode, boolean silent) {
		this.activity = activity;
		this.mode = mode;
		this.silent = silent;
	}

	/**
	 * Returns null when offline, or when mode 0 or 1 gets no items. Otherwise it returns a new
	 * list, filtered against activity.items for refresh and later pages. Example: items holds A,
	 * and page 2 returns A and D; the result is [D].
	 */
	protected List<GroupInfo> loadFans(String... arg0) {
		
		List<GroupInfo> readCache = null;
		List<GroupInfo> listT = null;
		boolean isNetworkAvailable = HttpUtils
				.isNetworkAvailable(activity.getApplicationContext());
		// Refresh and first load both request page 1.
		int pageIndex = mode;
		if (pageIndex <= 0) {
			pageIndex = 1;
		}
		if (isNetworkAvailable) {
			listT = NetApi.getMyFocusedList(pageIndex, AppContext.currentUserId,AppContext.currentUserName);
			// Refresh and later pages keep only server items not already in activity.items, by
			// GroupInfo equality. If activity.items is empty, a refresh keeps them all and a later
			// page returns an empty list. Modes 0 and 1 take the server list as is, or null if it
			// is empty.
			switch (mode) {
			case -1:
				readCache = new ArrayList<GroupInfo>();
				if(activity.items != null){
					
					if(listT != null && listT.size() > 0){
						for (int index = 0; index < listT.size(); index++) {
							if(!activity.items.contains(listT.get(index)))
								readCache.add(listT.get(index));
						}
						
					}
				}
				break;
			case 0:
			case 1:
				if(listT != null && listT.size() > 0){
					readCache = listT;
				}
				break;

			default:
				readCache = new ArrayList<GroupInfo>();
				if(activity.items != null && activity.items.size() > 0){
					
					if(listT != null && listT.size() > 0){
						for (int index = 0; index < listT.size(); index++) {
							if(!activity.items.contains(listT.get(index))){
								readCache.add(listT.get(index));
								System.out.println("listT---------size()"+readCache.size());
							}
						}
					}
				}	
			}
		} else {
			networkUnavailable = true;

			if (mode == -1 ) {
			}
		}

		return readCache;
	}
	/**
	 * Runs on the UI thread. It records the server's total from AppContext.offset and clears both
	 * loading indicators before deciding what to do with the result.
	 */
	protected void applyResult(List<GroupInfo> result) {
		
		activity.total = AppContext.offset;
		activity.pullListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);

		if (result == null || result.size() == 0){
			// A load-more page that brought nothing is asked for again by the next load-more.
			if (mode > 1)
				activity.page = mode - 1;
			// 无网络且在翻页时提示
			if (!HttpUtils
					.isNetworkAvailable(activity.getApplicationContext()))
				if(mode > 1)
				Toast.makeText(activity, "net is not allow", Toast.LENGTH_SHORT).show();
			
			// Example: an empty result for mode 4 sets page to 3, so the next last-item-visible
			// event asks for page 4 again.
			return;
		}

		// The footer is attached only once, and only after a full 10-item page. A short first page
		// therefore never shows load-more.
		if (result.size() >= 10 && activity.innerListView.getFooterViewsCount() == 0)
			activity.innerListView.addFooterView(activity.footerLayout);

		// A refresh with an existing FollowAdapter empties activity.items, then prepends the
		// filtered server items. A total of 0 leaves the list empty.
		if (mode == -1 && activity.adapter != null) {
		
			activity.items.clear();
			if (activity.total == 0) {
				activity.progressBar.setVisibility(View.GONE);
				return;

			}		
			activity.adapter.prependItems(result);
		} else if (mode == 0 || mode == -1) {
			activity.items = result;
			// On first load, or a refresh with no adapter yet, a leading item with id 0 stops
			// before any adapter is built.
			if(activity.items.get(0).getId()==0){
				activity.progressBar.setVisibility(View.GONE);
				return;
			}
				
			activity.progressBar.setVisibility(View.GONE);
			activity.adapter = new FollowAdapter(activity,
					activity.items, activity.innerListView, activity);
			System.out.println(activity.adapter.getCount()+"====================PageTask========.getCount()---------------------------");
			activity.pullListView.setAdapter(activity.adapter);
		} else if (mode == 1) {
			// Mode 1 swaps in the result as activity.items and refills the adapter's list, or
			// builds an adapter if there is none. Exceptions are only logged.
			try {
				activity.items = result;
				if (activity.adapter != null && activity.adapter.getItems() != null) {
					activity.adapter.getItems().clear();
					activity.adapter.appendItems(activity.items);
				} else {
					if (result != null) {
                       activity.adapter = new FollowAdapter(activity,
     					activity.items, activity.innerListView, activity);
						activity.pullListView.setAdapter(activity.adapter);
					}
				}

			} catch (Exception e) {
				Log.e("PageTaskBiz_zhaobiao", e.getMessage());
			}
		} else {
		
			// Pages above 1 append to the adapter that the first load created.
			activity.adapter.appendItems(result);
		} 

			if (silent) {
				activity.pullListView.onRefreshComplete();
			}

	}
	protected void updateProgress(Integer... progress) {
	
	}

	@Override
	protected Object doInBackground(Object... params) {
		// execute must be given a String[] for this cast. The listeners pass new String[0].
		return loadFans((String[]) params);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object result) {
		applyResult((List<GroupInfo>) result);
	}

	@Override
	protected void onPreExecute() {
		// The large progress bar shows only when the list has no rows yet.
		if (activity.innerListView.getCount() == 0)
			activity.progressBar.setVisibility(View.VISIBLE);
       
		if (!silent) {
			//  'pbLoadMore' and 'tvLoadMore' would be got from the footer view.
	     	TextView tvLoadMore = (TextView) activity.footerLayout.findViewById(R.id.pull_to_load_text);
	     	tvLoadMore.setText(R.string.pull_to_refresh_to_load);
	     	tvLoadMore.setVisibility(View.VISIBLE);
	        ProgressBar pbLoadMore = (ProgressBar) activity.footerLayout.findViewById(R.id.load_more_progress);
	        pbLoadMore.setVisibility(View.VISIBLE);	        
		}
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		updateProgress((Integer[]) values);
	}

}
