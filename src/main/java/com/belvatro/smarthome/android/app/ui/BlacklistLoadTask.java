/*
 * Loads the current user's blacklist off the UI thread and merges it into MyBlacklistActivity's
 * list. onPreExecute shows the large spinner or the footer "loading" row. doInBackground forwards
 * to loadInBackground, which fetches from NetApi and keeps either the whole response or only
 * entries missing from activity.items, depending on loadType. onPostExecute forwards to
 * deliverResult, which creates or updates the BlacklistAdapter and the footer. The task reads and
 * replaces the activity's items, adapter, total and view fields directly, so those views must
 * exist before it runs.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.BlacklistAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

public class BlacklistLoadTask extends  AsyncTask{
	final MyBlacklistActivity activity;
	boolean showProgress = false;
	int loadType = 0;  //0-初始化更新，1-全部更新，2-滚动更新  -1下拉更新
	boolean networkError = false;
	public BlacklistLoadTask(MyBlacklistActivity activity,int loadType, boolean showProgress) {
		this.activity = activity;
		this.loadType = loadType;
		this.showProgress = showProgress;
	}
	
	
	
	protected List<GroupInfo> loadInBackground(String... args) {
		List<GroupInfo> listT = null;
		boolean isConnect = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
		int dir = loadType;
		// The requested direction is never below 1: an initial load (0) and a pull-down (-1) both
		// request 1, while paging passes its own value, so loadType 3 requests 3.
		if (dir <= 0) dir = 1;
		if (isConnect) {
			// 网络连接正常
			List<GroupInfo> list = NetApi.getMyBlackList( dir, AppContext.currentUserId, AppContext.currentUserName);
			switch(loadType){
			case 0:
			case 1:
				// A null or empty response leaves listT null, which deliverResult treats as
				// "nothing to show".
				if(null != list && list.size() > 0){
					listT = list;
				}
				break;
			case -1:
				listT = new ArrayList<GroupInfo>();
				// Pull-down and paging keep only entries not already in items, compared with
				// contains. If items is empty, a pull-down keeps them all and paging returns an
				// empty list, so the first load must use 0 or 1.
				if(activity.items != null && null != list && list.size() > 0){
					for(int i =0;i<list.size();i++){
						if(activity.items.contains(list.get(i)) == false){
							listT.add(list.get(i));
						}
					}
				}
				break;
			default:
				// Paging (loadType 2 or more) needs a non-empty items list. Without one it returns
				// an empty list even when the server sent entries.
				listT = new ArrayList<GroupInfo>();
				if(activity.items != null  && activity.items.size() > 0 && null != list && list.size() > 0){
					for(int i =0;i<list.size();i++){
						if(activity.items.contains(list.get(i)) == false){
							listT.add(list.get(i));
							System.out.println("listT---------size()"+listT.size());
						}
					}
				}
				break;
			}
		} else { // 网络连接异常
			// Offline, listT stays null, so deliverResult takes its empty branch.
			this.networkError = true;
			if (loadType == -1 ){
			}
		}
		return listT;
	}
	
	protected void deliverResult(List<GroupInfo> listT) {
		// total comes from the shared AppContext.offset, not from the size of the returned list.
		activity.total = AppContext.offset;
		activity.pullListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);
		if (null == listT || listT.size() == 0) {
			boolean networkAvailable = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
			// An empty result shows the offline toast only for paging loads (loadType above 1)
			// while the network is down. Initial and pull-down loads stay silent.
			if(!networkAvailable && loadType > 1 ){
				Toast.makeText(activity, "net is not allow", Toast.LENGTH_SHORT).show();
			}
		} else {
			if(listT.size() > 0){
				// A first entry with id 0 replaces items and the adapter with empty ones and
				// detaches the list view's adapter. The branches below check id 0 again before
				// attaching a new adapter.
				if(0==listT.get(0).getId()){
					activity.items = null;
					activity.items = new ArrayList<GroupInfo>();
					activity.adapter  = new BlacklistAdapter(activity,
							activity.items,activity.innerListView);
					activity.pullListView.setAdapter((ListAdapter)null);
				}
			}
			
			// The footer is added at most once, and only when a batch holds 10 or more entries.
			// The footer-count check stops a second copy from being added on later pages.
			if(listT.size() >= 10 && activity.innerListView.getFooterViewsCount() == 0 ){
				activity.innerListView.addFooterView(activity.footerLayout);
			}
			// With an adapter present, a pull-down clears items and prepends the new entries
			// through the adapter. When total is 0 it returns early, before the showProgress
			// refresh call at the end.
			if(loadType==-1 && activity.adapter != null){
				activity.items.clear();
				if(activity.total == 0){
					activity.progressBar.setVisibility(View.GONE);
					return;
				}else {
					activity.adapter.prependItems(listT);
				}
			} else if(loadType==0 || loadType==-1){
				// First load, or a pull-down with no adapter yet.
				activity.items = listT;
				activity.progressBar.setVisibility(View.GONE);
				if(0!=activity.items.get(0).getId()){

					activity.adapter = new BlacklistAdapter(activity,activity.items,activity.innerListView);
					System.out.println(activity.adapter.getCount() + "====================PageTask"+"========.getCount()---------------------------");
					activity.pullListView.setAdapter(activity.adapter);					
				}
			} else if(loadType == 1){
				// A full reload reuses an existing adapter by clearing its items and appending the
				// new list. It builds a new adapter only when none exists and the first id is not
				// 0.
				try{
					activity.items = listT;
					if(null != activity.adapter && activity.adapter.getItems() != null){
						activity.adapter.getItems().clear();
						activity.adapter.appendItems(activity.items);
					}else{
						if(null != listT){
							if(0!=activity.items.get(0).getId()){
								activity.adapter  = new BlacklistAdapter(activity,activity.items,activity.innerListView);
								activity.pullListView.setAdapter(activity.adapter);
							}	
						}
					}
				}catch (Exception e) {
					Log.e("PageTaskBiz_zhaobiao", e.getMessage());
				}
			}else{
				// Paging appends through the adapter, so an adapter must already exist from an
				// earlier load.
				activity.adapter.appendItems(listT);		
			}
			// Pull-down tasks are created with showProgress true, so they end the pull-to-refresh
			// animation a second time here.
			if(showProgress){
				activity.pullListView.onRefreshComplete();
			}
		}
	}



	@Override
	protected Object doInBackground(Object... params) {
		return loadInBackground((java.lang.String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((List<GroupInfo>) result);
	}
	
	protected void updateProgress(Integer ... values){
		
	}
	
	@Override
	protected void onProgressUpdate(Object... values) {
		this.updateProgress((Integer[]) values);
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	
	@Override
	protected void onPreExecute() {
		// The large spinner appears only while the list is still empty. Otherwise the refresh
		// header or the footer shows progress.
		if(activity.innerListView.getCount()==0){
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		if(!showProgress){ //如果是滚动更新，在底部显示“正在加载...”
			TextView textView = (TextView) activity.footerLayout.findViewById(R.id.foot_more);
			textView.setText(R.string.load_ing);
			textView.setVisibility(View.VISIBLE);
			ProgressBar progressBar = (ProgressBar) activity.footerLayout.findViewById(R.id.foot_progress);
			progressBar.setVisibility(View.VISIBLE);			
		}
	}
}
