/*
 * Loads the user's saved contacts off the UI thread and merges them into MyCollectionActivity's
 * list. onPreExecute shows the spinner or the footer "loading" row. loadInBackground fetches from
 * NetApi and keeps either the whole response or only entries missing from activity.items,
 * depending on loadType. deliverResult then creates or updates the FriendAdapter and the footer.
 * The task writes the activity's items, adapter and total fields directly.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.FriendAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

public class CollectionLoadTask extends  AsyncTask{
	final MyCollectionActivity activity;
	boolean showProgress = false;
	int loadType = 0;  //0-初始化更新，1-全部更新，2-滚动更新  -1下拉更新
	boolean networkError = false;
	public CollectionLoadTask(MyCollectionActivity activity,int loadType, boolean showProgress) {
		this.activity = activity;
		this.loadType = loadType;
		this.showProgress = showProgress;
	}
	
	
	
	protected List<ContactInfo> loadInBackground(String... args) {
		List<ContactInfo> listT = null;
		boolean isConnect = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
		int dir = loadType;
		// Pull-down (-1) and initial (0) loads both request direction 1. Paging passes its page
		// number unchanged.
		if (dir <= 0) dir = 1;
		if (isConnect) {
			// 网络连接正常
			List<ContactInfo> list = NetApi.getMyFavList( dir, AppContext.currentUserId, AppContext.currentUserName);
			switch(loadType){
			case 0:
			case 1:
				// A null or empty response leaves listT null, so nothing changes in the list.
				if(null != list && list.size() > 0){
					listT = list;
				}
				break;
			case -1:
				listT = new ArrayList<ContactInfo>();
				// Only entries not already shown are kept. An empty items list keeps them all.
				if(activity.items != null && null != list && list.size() > 0){
					for(int i =0;i<list.size();i++){
						if(activity.items.contains(list.get(i)) == false){
							listT.add(list.get(i));
						}
					}
				}
				break;
			default:
				// Paging keeps only entries missing from a non-empty items list. If items is
				// empty, the result is an empty list.
				listT = new ArrayList<ContactInfo>();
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
	
	protected void deliverResult(List<ContactInfo> listT) {
		// total is taken from the shared AppContext.myListCount. The load-more listener compares
		// it with page*10.
		activity.total = AppContext.myListCount;
		activity.pullListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);
		if (null == listT || listT.size() == 0) {
			boolean networkAvailable = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
			// An empty result shows the offline toast only for paging (loadType above 1) while the
			// network is unavailable.
			if(!networkAvailable && loadType > 1 ){
				Toast.makeText(activity, "net is not allow", Toast.LENGTH_SHORT).show();
			}
		} else {			
			// The footer is added at most once, when a batch has 10 or more entries.
			if(listT.size() >= 10 && activity.innerListView.getFooterViewsCount() == 0 ){
				activity.innerListView.addFooterView(activity.footerLayout);
			}
			// With an adapter present, a pull-down clears items and adds the new entries to the
			// top of the adapter. When total is 0 it returns before the final refresh call.
			if(loadType==-1 && activity.adapter != null){
				activity.items.clear();
				if(activity.total == 0){
					activity.progressBar.setVisibility(View.GONE);
					return;
				}else {
					activity.adapter.addItemsToTop(listT);
				}
			} else if(loadType==0 || loadType==-1){
				// First load, or a pull-down with no adapter yet.
				activity.items = listT;
				activity.progressBar.setVisibility(View.GONE);
				// The adapter is attached only when the first entry's id is not 0.
				if(0!=activity.items.get(0).getId()){

					activity.adapter = new FriendAdapter(activity,activity.items,activity.innerListView);
					System.out.println(activity.adapter.getCount() + "====================PageTask"+"========.getCount()---------------------------");
					activity.pullListView.setAdapter(activity.adapter);					
				}
			} else if(loadType == 1){
				try{
					activity.items = listT;
					// A full reload reuses an existing adapter by clearing its items and
					// appending. Without an adapter it builds one without the id-0 check used
					// above.
					if(null != activity.adapter && activity.adapter.getItems() != null){
						activity.adapter.getItems().clear();
						activity.adapter.addItemsToEnd(activity.items);
					}else{
						if(null != listT){
							activity.adapter  = new FriendAdapter(activity,activity.items,activity.innerListView);
							activity.pullListView.setAdapter(activity.adapter);
						}
					}
				}catch (Exception e) {
					Log.e("PageTaskBiz_zhaobiao", e.getMessage());
				}
			}else{
				// Paging appends through the adapter, so an earlier load must have created it.
				activity.adapter.addItemsToEnd(listT);		
			}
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
		deliverResult((List<ContactInfo>) result);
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
		// The large spinner appears only while the list is empty.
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
