/*
 * Fetches one page of comments for the activity's blogId in the background and merges it into
 * activity.comments and the adapter on the UI thread. pageIndex picks the mode: -1 prepends unseen
 * entries, 0 replaces the list and builds a new adapter, 1 refills the existing adapter, and
 * higher values append unseen entries. When refresh is false, the footer loading row is shown
 * before the request.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.NewsCommentListAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsListLoadTask extends AsyncTask<String, Integer, List<CommentEntity>> {
	/**
	 * unAvailable is set only when the network check fails.
	 */
	boolean refresh = false;
	int pageIndex = 0;
	boolean unAvailable = false;

	final NewsDetailActivity activity;
	public NewsListLoadTask(NewsDetailActivity mactivity,int pageIndex,boolean refresh){
	    	this.activity = mactivity;
		this.pageIndex = pageIndex;
		this.refresh = refresh;
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	
	@Override
	protected void onPreExecute() {
		int totalPage =activity.commentList.getCount();
		if(!refresh){
		TextView tView = (TextView)activity.footerView.findViewById(R.id.waterfall_scroll_more);
		tView.setText(R.string.loading_more);
		tView.setVisibility(View.VISIBLE);
		ProgressBar progressBar = (ProgressBar) activity.footerView.findViewById(R.id.waterfall_scroll_progress);
		progressBar.setVisibility(View.VISIBLE);
		}
		
	}
	
	@Override
	protected List<CommentEntity> doInBackground(String... params) {
		List<CommentEntity> plans = loadNewsListInBackground(params);
	        return plans;
	}
	/**
	 * 执行lv任务
	 * @param params
	 * @return
	 */
	protected List<CommentEntity> loadNewsListInBackground(String... params) {
		boolean isNetworkOk = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
		List<CommentEntity> lvData=null;
		int pageIndex2 = this.pageIndex;
		// Both 0 and -1 request server page 1. The switch below still uses the original pageIndex.
		if(pageIndex2<=0){
			pageIndex2 =1;
		}
		if(isNetworkOk){
		String model = "art";
		String address =activity.blogId+"";
		List<CommentEntity> newstList = NetApi.getCommentList(pageIndex2,AppContext.currentUserId,model,address,"");
		switch (this.pageIndex) {
		case -1:
			lvData = new ArrayList<CommentEntity>();
			// The -1 and default cases keep only entries that activity.comments does not contain,
			// judged by CommentEntity's equals. They give an empty list when either list is empty,
			// so a first page has to come through case 0 or 1.
			if(activity.comments != null && activity.comments.size()>0 && newstList!=null && newstList.size()>0){
        				for(int i = 0,size = newstList.size();i<size;i++){
        				   if(!(activity.comments.contains(newstList.get(i)))){
        					   lvData.add(newstList.get(i));
        					}
        				}
			}
			break;
		case 0:
		case 1:
			// A null or empty response leaves lvData null.
			if(null !=newstList && newstList.size()>0){
			lvData = newstList;
			}
			break;
		default:
			lvData = new ArrayList<CommentEntity>();
			if(activity.comments != null && activity.comments.size()>0 && newstList!=null && newstList.size()>0){
        				for(int i = 0,size = newstList.size();i<size;i++){
        				   if(!(activity.comments.contains(newstList.get(i)))){
        					   lvData.add(newstList.get(i));
        					   System.out.println("listT---------size()"+lvData.size());
        					}
        				}
			}
		break;
		}
		}else{
			// With no network lvData stays null, so onPostExecute takes the empty branch.
			unAvailable = true;
			if(this.pageIndex == -1){
			}
		}
		return lvData;
	}

	@Override
	protected void onPostExecute(List<CommentEntity> result) {
		if(null!=result && result.size() !=0){
		// A first entry whose getMinCount() is 0 makes the list a single blank CommentEntity with
		// a fresh adapter, and the fetched page is not shown.
		if(result.get(0).getMinCount()==0){
		
		activity.comments = new ArrayList<CommentEntity>();
		        CommentEntity news = new CommentEntity();
                       
			activity.comments.add(news);

                        
		activity.commentAdapter = new NewsCommentListAdapter(
			activity.getApplicationContext(), activity.comments,activity.commentList,
			"art", activity.blogId+"",activity);
		activity.commentListView.setAdapter(activity.commentAdapter);
		}else{
	
		
		// The footer is added only once, and only when a page holds at least 10 entries.
		if(result.size() >= 10 && activity.commentList.getFooterViewsCount() == 0){
				activity.commentList.addFooterView(activity.footerView);
			}	
			if(pageIndex == -1){
                               
				//下拉刷新，添加数据
				activity.commentAdapter.addItemsAtTop(result);
				
			}else if(pageIndex == 0){
				activity.comments = result;
				
				activity.commentAdapter = new NewsCommentListAdapter( activity.getApplicationContext(), activity.comments,activity.commentList,
					"art", activity.blogId+"",activity);
				System.out.println(activity.commentAdapter.getCount()+"====================PageTask========.getCount()---------------------------");
			activity.commentListView.setAdapter(activity.commentAdapter);
			}else if(pageIndex ==1){
			    try{
				activity.comments = result;
				// Builds and attaches an adapter if none exists. Otherwise it clears the adapter's
				// items and appends the new page to the same adapter.
				if(activity.commentAdapter ==null || activity.commentAdapter.getItems()==null){
				    	if(result !=null){
						activity.commentAdapter = new NewsCommentListAdapter(
							activity.getApplicationContext(), activity.comments,activity.commentList,
							"art", activity.blogId+"",activity);
						activity.commentListView.setAdapter(activity.commentAdapter);
				    	}
				}else{
				activity.commentAdapter.getItems().clear();//清空
				activity.commentAdapter.addItemsAtBottom(activity.comments);
				}
			    }catch(Exception e){
				Log.e("", e.getMessage());
			    }
				
			}else{
				//添加数据到低部  
				activity.commentAdapter.addItemsAtBottom(result);
			}
			if (refresh) {
			    activity.commentListView.onRefreshComplete();
			}
			// After any merge the list is notified and its pull-to-refresh state is completed.
			activity.commentAdapter.notifyDataSetChanged();
			activity.commentListView.onRefreshComplete();
			
			super.onPostExecute(result);
		}
		}else{
		    //异常，如果数据为空
		    activity.commentListView.onRefreshComplete();
                    // An empty result shows a toast only when the network is down and pageIndex is
                    // above 1.
                    if(!HttpUtils.isNetworkAvailable(activity.getApplicationContext())){
                        if(pageIndex>1){
                        Toast.makeText(activity.getApplicationContext(), "net is not allow", Toast.LENGTH_SHORT).show();
                        
                        }
                    
                    }
		}
		
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		updateProgress(values);
	}

	/**
	 * 更新进度
	 */
	protected void updateProgress(Integer... values) {
		
	}
	


}
