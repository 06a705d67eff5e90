/*
 * Loads one page of share comments in the background and merges it into ShareDetailActivity's
 * list. The mode given at construction picks both the page requested and how the results are
 * merged: -1 prepends, 0 rebuilds the adapter, 1 clears and refills it, and larger values append
 * as the next page. fetchComments runs on the worker thread and only reads activity state.
 * displayComments runs on the UI thread and rewrites activity.replies, replyAdapter and the
 * pull-to-refresh list.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ShareCommentListAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.Article;

import java.util.ArrayList;
import java.util.List;

public class CommentPageTask extends AsyncTask
{
    /**
     * When false, onPreExecute shows the header progress row; when true, displayComments ends the
     * pull-to-refresh animation after a non-empty load.
     */
    boolean showLoading = false;
    /**
     * Holds -1, 0, 1 or a page number above 1; fetchComments and displayComments both branch on
     * it.
     */
    int mode = 0;
    /**
     * Set on the worker thread when fetchComments finds no network.
     */
    boolean networkDenied = false;
    final ShareDetailActivity activity;
    /**
     * 构造方法
     * 
     * @param m 加载的模式
     * @param show 是否显示加载的条目
     */
    public CommentPageTask(final ShareDetailActivity activity,int m, boolean show)
    {
    	super();
    	this.activity=activity;
        mode = m;
        showLoading = show;
    }

    @Override
    protected Object doInBackground(final Object... params)
    {
        return fetchComments();
    }

    @Override
    protected void onPreExecute()
    {
    	this.activity.listView.getCount();
    	if(!showLoading)
    	{
    		TextView txt = (TextView)activity.headerLayout.findViewById(R.id.hprogress_text);
            txt.setText(R.string.LOADING);
            txt.setVisibility(View.VISIBLE);
            ProgressBar bar = (ProgressBar)activity.headerLayout.findViewById(R.id.hprogress_bar);
            bar.setVisibility(View.VISIBLE);
    	}
    }

    @Override
    protected void onProgressUpdate(final Object... values)
    {
        updateProgress((Integer[]) values);
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(final Object result)
    {
        displayComments((List<Article>) result);
    }

    /**
     * 获取评论
     * @param params
     * @return
     */
    protected List<Article> fetchComments(final String... params)
    {
    	List<Article> listT = null;
        boolean isNetworkAvailable = HttpUtils.isNetworkAvailable(activity
                .getApplicationContext());
        // Modes -1 and 0 both request page 1; any mode above 1 is the page number itself, so mode
        // 3 fetches page 3.
        int page = this.mode;
        if(page<=0)
        {
        	page = 1;
        }
        if (isNetworkAvailable)
        {
            List<Article> tListT = NetApi.getShareCommentList(
            		page, 
            		AppContext.currentChatUser, 
            		this.activity.shareId+"", 
            		"");
            switch (this.mode)
            {
            // Mode -1 keeps only fetched comments not already in activity.replies, judged by
            // Article equality through contains. If replies is null or empty, the result is an
            // empty list, which displayComments treats the same as no data.
            case -1:
                listT = new ArrayList<Article>();
                if ((activity.replies != null) && (activity.replies.size() > 0)
                        && (tListT != null) && (tListT.size() > 0))
                {
                    int size = tListT.size();
                    for (int i = 0; i < size; i++)
                    {
                        if (!activity.replies
                                .contains(tListT.get(i)))
                        {
                        	listT.add(tListT.get(i));
                        }
                    }
                }
                break;
            // Modes 0 and 1 take the fetched page as it is, but turn an empty page into null.
            case 0:
            case 1:
                if ((tListT != null) && (tListT.size() > 0))
                {
                	listT = tListT;
                }
                break;
            // Page numbers above 1 drop comments already shown, using the same filter as mode -1,
            // so comments that overlap between pages are not listed twice.
            default:
                listT = new ArrayList<Article>();
                if ((activity.replies != null) && (activity.replies.size() > 0)
                        && (tListT != null) && (tListT.size() > 0))
                {
                    int size = tListT.size();
                    for (int i = 0; i < size; i++)
                    {
                        if (!activity.replies
                                .contains(tListT.get(i)))
                        {
                        	listT.add(tListT.get(i));
                            System.out
                                    .println("listT---------size()"
                                            + listT.size());
                        }
                    }
                }
                break;
            }
        }
        else
        {
            // Without a network the method returns null rather than an empty list.
            this.networkDenied = true;
        }
        return listT;
    }

    /**
     * 显示列表
     * @param list 论坛回复列表
     */
    protected void displayComments(final List<Article> list)
    {
        // Null and empty results both just stop the refresh animation; the offline toast appears
        // only for page loads above 1, so refreshes fail without a message.
        if ((list == null) || (list.size() == 0))
        {
            activity.pullRefreshList.onRefreshComplete();
            if (!HttpUtils
                    .isNetworkAvailable(activity
                            .getApplicationContext()))
            {
            	if(mode>1)
            	{
            		Toast.makeText(activity.getApplicationContext(),
                            "net is not allow", Toast.LENGTH_SHORT).show();
            	}
                
            }
        }
        else
        {
        	// The first item's count is read as the total. Zero means there are no comments, and
        	// the list is replaced by a single blank Article placeholder bound in a fresh adapter.
        	int count = list.get(0).getCount();
        	if(count==0)
        	{
                activity.replies = new ArrayList<Article>();
                Article placeholder = new Article();
                activity.replies.add(placeholder);
                activity.replyAdapter = new ShareCommentListAdapter(activity.getApplicationContext(), activity.replies,
                        activity.listView, "ShareReply", activity.shareId+"", this.activity);
                System.out.println(activity.replyAdapter.getCount()+"====================PageTask========.getCount()---------------------------");
                activity.pullRefreshList.setAdapter(activity.replyAdapter);
        	}
        	else
        	{
        		int recordSize = list.size();
                if(recordSize >0){
                	activity.nameText.setVisibility(View.VISIBLE);
                }
                
                // The load-more footer (headerLayout) is attached only when a page reaches 10
                // records and no footer is present, so repeated loads never add it twice.
                if ((recordSize>=10)&&(activity.listView.getFooterViewsCount() == 0))
                {
                	activity.listView.addFooterView(activity.headerLayout);
                }
                if ( this.mode == -1)
                {
                	 // Prepending requires replyAdapter to exist already from an earlier load.
                	 activity.replyAdapter.prependComments(list);
                }
                else if( this.mode == 0)
                {
                	// Mode 0 discards the old adapter and binds a new one over the fetched list.
                	activity.replies = list;
                    activity.replyAdapter = new ShareCommentListAdapter(activity.getApplicationContext(), activity.replies,
                            activity.listView, "ShareReply", activity.shareId+"", this.activity);
                    System.out.println(activity.replyAdapter.getCount()+"====================PageTask========.getCount()---------------------------");
                	activity.pullRefreshList.setAdapter(activity.replyAdapter);
                }
                else if( this.mode == 1)
                {
                	try
                	{
                		// Mode 1 reuses the adapter when it has a comment list, clearing that list
                		// and appending the new page; otherwise it builds and binds a new adapter.
                		// Exceptions here are only logged.
                		activity.replies = list;
                        if((activity.replyAdapter != null)&&(activity.replyAdapter.getComments() != null))
                        {
                        	activity.replyAdapter.getComments().clear();
                        	activity.replyAdapter.appendComments(activity.replies);
                        }
                        else
                        {
                        	if(list!=null)
                        	{
                        		activity.replyAdapter = new ShareCommentListAdapter(activity.getApplicationContext(), activity.replies,
                        				activity.listView, "ShareReply", activity.shareId+"", this.activity);
                        		activity.pullRefreshList.setAdapter(activity.replyAdapter);
                        	}
                        }
                	}
                	catch (Exception e)
                	{
                		Log.e("", e.getMessage());
                	}
                       
                }
               else
               {
            	   // Later pages are appended to the existing adapter, which must already be set.
            	   activity.replyAdapter.appendComments(list);
               }
        	   // Ends the pull-to-refresh animation for gesture-driven loads; the empty-result
        	   // path above ends it for every mode.
        	   if (showLoading)
               {
                   // 停止刷新
               	   activity.pullRefreshList.onRefreshComplete();
               }
            }
        }
        
    }

    protected void updateProgress(final Integer... values)
    {
    }
}
