/*
 * Fetches one page of GroupInfo from NetApi.getMyFocusedList in the background and shows it in
 * MyFansQXActivity through a FansListAdapter. mode is both the page number (values up to 0 become
 * 1) and the branch selector: -1 refresh, 0 first load, 1 reload of page one, higher values
 * append. applyResult sets activity.total from AppContext.offset for QxLoadMoreListener. Unlike
 * the other loaders, a refresh can build the adapter itself when none exists.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.FansListAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

/** 我的粉丝的读取异步任务
 */
public class QxLoadTask extends AsyncTask {

	/**
	 * When true, the footer's load-more views are left untouched, and the refresh animation is
	 * ended again after the list changes.
	 */
	boolean silent = false;
	int mode = 0;//-1 刷新  0 初次加载  其他为页码
	final MyFansQXActivity activity;
	/**
	 * Set by loadQxFans when the connectivity check fails.
	 */
	boolean networkUnavailable = false;

	public QxLoadTask(MyFansQXActivity activity, int mode, boolean silent) {
		this.activity = activity;
		this.mode = mode;
		this.silent = silent;
	}

	protected List<GroupInfo> loadQxFans(String... arg0) {
		
		List<GroupInfo> readCache = null;
		List<GroupInfo> listT = null;
		boolean isNetworkAvailable = HttpUtils
				.isNetworkAvailable(activity.getApplicationContext());
		int pageIndex = mode;
		if (pageIndex <= 0) {
			pageIndex = 1;
		}
		if (isNetworkAvailable) {
			listT = NetApi.getMyFocusedList(pageIndex, AppContext.currentUserId,AppContext.currentUserName);
			// On refresh, duplicates are removed only within the server page, by GroupInfo
			// equality. Items already on screen are not filtered out. Example: the server sends A,
			// A, B; the result is [A, B].
			switch (mode) {
			case -1:
				readCache = new ArrayList<GroupInfo>();
				if(listT != null){
					
					if(listT != null && listT.size() > 0){
						for (int index = 0; index < listT.size(); index++) {
							if(!readCache.contains(listT.get(index)))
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
	 * Runs on the UI thread. It always ends the refresh animation and hides the progress bar
	 * first, so a null or empty result leaves the list as it was.
	 */
	protected void applyResult(List<GroupInfo> result) {
		
		activity.total = AppContext.offset;
		activity.pullListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);

		if (result == null || result.size() == 0){
			// 无网络且在翻页时提示
			if (!HttpUtils
					.isNetworkAvailable(activity.getApplicationContext()))
				if(mode > 1)
				Toast.makeText(activity, "net is not allow", Toast.LENGTH_SHORT).show();
			
			return;
		}

		// The footer is attached once, when a full 10-item page arrives.
		if (result.size() >= 10 && activity.innerListView.getFooterViewsCount() == 0)
			activity.innerListView.addFooterView(activity.footerLayout);

		// A refresh empties activity.items and stops there if the total is 0. Otherwise, with no
		// adapter, the result becomes the items list of a new FansListAdapter. With an adapter,
		// the result is added to the top.
		if (mode == -1) {
		
			activity.items.clear();
			if (activity.total == 0) {
				activity.progressBar.setVisibility(View.GONE);
				return;
			}		
			if (activity.adapter == null) {
				activity.items = result;
				activity.adapter = new FansListAdapter(activity,
						activity.items, activity.innerListView,activity);
				activity.pullListView.setAdapter(activity.adapter);
			} else
			activity.adapter.addItemsToTop(result);
		} else if (mode == 0) {
			// On first load, a leading item with id 0 stops before any adapter is built.
			activity.items = result;
			if(activity.items.get(0).getId()==0){
				activity.progressBar.setVisibility(View.GONE);
				return;
			}
				
			activity.progressBar.setVisibility(View.GONE);
			activity.adapter = new FansListAdapter(activity,
					activity.items, activity.innerListView,activity);
			System.out.println(activity.adapter.getCount()+"====================PageTask========.getCount()---------------------------");
			activity.pullListView.setAdapter(activity.adapter);
		} else if (mode == 1) {
			// Mode 1 makes the result the items list and refills the adapter's list, or builds a
			// new adapter. Exceptions are only logged.
			try {
				activity.items = result;
				if (activity.adapter != null && activity.adapter.getItems() != null) {
					activity.adapter.getItems().clear();
					activity.adapter.addItemsToEnd(activity.items);
				} else {
					if (result != null) {
                       activity.adapter = new FansListAdapter(activity,
     					activity.items, activity.innerListView,activity);
						activity.pullListView.setAdapter(activity.adapter);
					}
				}

			} catch (Exception e) {
				Log.e("PageTaskBiz_zhaobiao", e.getMessage());
			}
		} else {
		
			// Later pages are added to the end through the adapter built by an earlier load.
			activity.adapter.addItemsToEnd(result);
		} 

			if (silent) {
				activity.pullListView.onRefreshComplete();
			}

	}
	protected void updateProgress(Integer... progress) {
	
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast needs execute to have been given a String[]. The listeners pass new String[0].
		return loadQxFans((String[]) params);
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
		// The large progress bar shows only while the list is empty.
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
