/*
 * Fetches one page of friend shares off the main thread and merges it into the activity's list and
 * adapter on the main thread. The page number picks the mode: -1 is a pull refresh, 0 the first
 * load, 1 a reload of the first page, and anything higher a load-more. onPreExecute shows the
 * loading indicators. doInBackground hands off to loadShares, which fetches and filters.
 * onPostExecute passes the result to showList, which updates the shareList, adapter, footer and
 * refresh state held on the activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ShareListAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.Project;

import org.holoeverywhere.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class FriendShareLoadTask extends AsyncTask {
final	SJFriendShareActivity activity;
	/**
	 * True only for pull refreshes; it keeps the footer's load-more indicators untouched in
	 * onPreExecute.
	 */
	boolean pullRefresh = false;
	int page = 0;

	/**
	 * Set in the background when no network is available; loadShares then returns null.
	 */
	boolean netError = false;

	public FriendShareLoadTask(SJFriendShareActivity activity, int page, boolean pullRefresh) {
		this.activity = activity;
		this.page = page;
		this.pullRefresh = pullRefresh;
	}

	@SuppressWarnings("unchecked")
	protected List<Project> loadShares(String... params) {
		boolean isConnected = HttpUtils.isNetworkAvailable(activity);
			// The server never gets a page below 1: -1 and 0 both fetch page 1, while 3 fetches
			// page 3.
			int tmp_page = page <= 0 ? 1 : page;
				if (isConnected) {
					List<Project> listTemp = (List<Project>) NetApi
							.getShareList(tmp_page, "", AppContext.currentUserId,AppContext.currentUserName, "","",activity.keyword);
					System.out.println("listEvent_huiyi=========size()"+ listTemp.size());
					switch (page) {
					case -1:// 下拉刷新
						List<Project> listT = new ArrayList<Project>();
						// A refresh returns a copy of the fetched rows, or an empty list when
						// shareList is still null or nothing came back.
						if (activity.shareList != null && listTemp != null	&& listTemp.size() > 0) {
							for (int i = 0, len = listTemp.size(); i < len; i++) {
									listT.add(listTemp.get(i));
							}
						}
						return listT;
					case 0:// 首次请求
					case 1:
						// An empty or null first page breaks out of the switch and returns null.
						if (listTemp != null && listTemp.size() > 0) {
							return listTemp;
						}
						break;
					default:// 加载更多
						List<Project> listTT = new ArrayList<Project>();
						if (activity.shareList != null && activity.shareList.size() > 0 && listTemp != null && listTemp.size() > 0) {
								for (int i = 0, len = listTemp.size(); i < len; i++) {
									// Drops rows already shown, judged by contains and so by
									// Project's equals. An overlapping page adds only new rows,
									// and nothing new gives an empty list.
									if(!activity.shareList.contains(listTemp.get(i))){
											listTT.add(listTemp.get(i));
											System.out
													.println("listT---------size()"
															+ listTT.size());
										}
								}
						}
						return listTT;
					}
				} else {
					netError = true;
					if (page == -1)
						return null;
				}
		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Callers pass new String[0], and Java hands that array over as the varargs array itself,
		// so this cast holds.
		return loadShares((String[]) params);
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		reportProgress((Integer[]) values);
	}

	protected void reportProgress(Integer... values) {
	}

	protected void showList(List<Project> list) {
		// The count is copied from AppContext first, because the load-more listener compares
		// pageIndex * 10 against it. While it is 0, nothing beyond hiding the spinners happens.
		activity.errorCount = AppContext.errorCount;
			activity.pullToRefreshView.onRefreshComplete();
			activity.loadingView.setVisibility(View.GONE);// 加载页面不再显示
			if (activity.errorCount != 0) {
				if (list != null && list.size() != 0) {
				    // A page of 10 or more rows may have a successor, so the footer is added, and
				    // getFooterViewsCount keeps it from being added twice.
				    if (list.size() >= 10) {
						if (activity.listView.getFooterViewsCount() == 0) {
							activity.listView.addFooterView(activity.footerView);
						}
					}
				    // Pull refresh with an adapter in place: old rows are cleared and the fresh
				    // page is put in front.
				    if (page == -1 && activity.adapter != null) {//下拉刷新
				    	activity.shareList.clear();
				    	activity.adapter.prependItems(list);
				    }else if(page == 0 || page == -1){
				    	activity.shareList = list;	
						activity.loadingView.setVisibility(View.GONE);
						if(activity.shareList.get(0).getStatus()==0){
									return;
						}else {
							activity.adapter = new ShareListAdapter(activity,activity.shareList, activity.listView, activity);
						}
						System.out.println(activity.adapter.getCount()+"====================PageTask========.getCount()---------------------------");
						activity.pullToRefreshView.setAdapter(activity.adapter);	
					} else if (page == 1) {
						// Page 1 replaces the adapter's items in place when possible and builds a
						// new adapter otherwise; exceptions are only logged.
						try {
							activity.shareList = list;
							if (activity.adapter != null && activity.adapter.getItems() != null) {
								activity.adapter.getItems().clear();
								activity.adapter.appendItems(activity.shareList);
							}else if (list != null){
								activity.adapter = new ShareListAdapter(activity,activity.shareList, activity.listView, activity);
								activity.pullToRefreshView.setAdapter(activity.adapter);
							}	
						} catch (Exception e) {
							Log.e("PageTaskEvent_HuiYi", e.getMessage());
						}
					} else {
						// Pages above 1 are appended to the existing adapter.
						activity.adapter.appendItems(list);
						activity.adapter.notifyDataSetChanged();
					}
				    if (pullRefresh)
						{
						activity.pullToRefreshView.onRefreshComplete();
						}
					
					} else {
					
						// No rows came back: the user is told only when offline during a
						// load-more, and the footer is removed in every case.
						boolean isConnected = HttpUtils
								.isNetworkAvailable(activity);
						if (!isConnected) {
							if (page > 1) {
								Toast.makeText(activity, "net is not allow", Toast.LENGTH_SHORT)
										.show();
								activity.listView.removeFooterView(activity.footerView);
							}
						}
						activity.listView.removeFooterView(activity.footerView);
						
					}
					
				}
		}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(Object result) {
		showList((List<Project>) result);
	}

	@Override
	protected void onPreExecute() {
		activity.listView = activity.pullToRefreshView.getRefreshableView();
			// The full-screen loading view appears only while the list is still empty.
			if(activity.listView.getCount()==0){
				activity.loadingView.setVisibility(View.VISIBLE);
			}
		
		if (!pullRefresh) {
			TextView loadMoreText = (TextView) activity.footerView.findViewById(R.id.pull_to_refresh_loading_more);
			loadMoreText.setText(R.string.pull_to_refresh_doing_label);
			loadMoreText.setVisibility(View.VISIBLE);
			ProgressBar loadMoreBar = (ProgressBar) activity.footerView.findViewById(R.id.pull_to_refresh_progress_more);
			loadMoreBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
}
