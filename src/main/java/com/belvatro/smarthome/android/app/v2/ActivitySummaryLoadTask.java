/*
 * Loads one page of comments for the activity shown in ShowActivitiesSummaryActivity and merges
 * them into its list. The page number chooses the mode: -1 means pull-to-refresh, 0 or 1 the first
 * page, and larger numbers a further page. loadEvents runs in the background, fetches through
 * NetApi.getCommentList and drops comments the activity's commentList already holds. showEvents
 * then, on the UI thread, puts the result at the front or back of commentAdapter and ends the
 * pull-to-refresh state.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.util.ArrayList;

public class ActivitySummaryLoadTask
  extends AsyncTask
{
  final ShowActivitiesSummaryActivity activity;
  int page = 0;
  /**
   * Set only when the device is offline at load time.
   */
  boolean networkError = false;
  /**
   * True for refresh-driven loads. It ends the refresh animation after a non-empty result and
   * skips the load-more footer in onPreExecute.
   */
  boolean showLoading = false;
  
  public ActivitySummaryLoadTask(ShowActivitiesSummaryActivity activity, int page, boolean showLoading)
  {
    this.activity = activity;
    this.page = page;
    this.showLoading = showLoading;
  }
  
  protected ArrayList<CommentEntity> loadEvents(String... args)
  {
    boolean netact = HttpUtils.isNetworkAvailable(this.activity.getApplicationContext());
    
    // Pages -1 and 0 both ask the server for page 1, while page 3 asks for page 3.
    int pagenum = this.page > 0 ? this.page : 1;
    
    ArrayList<CommentEntity> listT = null;
    
    ArrayList<CommentEntity> list = null;
    if (netact) {
      list = NetApi.getCommentList(pagenum, 
        AppContext.currentUserId, "EventSummary", "" + 
        this.activity.activityId, "1");
      // -1: pull-to-refresh, 0 and 1: first page, otherwise a further page
      switch (this.page)
      {
      case -1: 
        listT = new ArrayList();
        // CommentEntity.equals decides, through contains, which items are already shown. When commentList
        // is null or empty, nothing is kept, even if the server returned items.
        if ((this.activity.commentList != null) && (this.activity.commentList.size() > 0) && (list != null) && 
          (list.size() > 0)) {
          for (int i = 0; i < list.size(); i++)
          {
            CommentEntity etf = list.get(i);
            if (!this.activity.commentList.contains(etf)) {
              listT.add(etf);
            }
          }
        }
        break;
      case 0: 
      case 1: 
        // The first page takes the server list as it is. An empty reply leaves listT null.
        if ((list != null) && (list.size() > 0)) {
          listT = list;
        }
        break;
      default: 
        // A further page keeps only comments not yet in commentList, by the same rule as the
        // refresh case. For example, a fetched [a, b] with a already shown yields [b].
        listT = new ArrayList();
        if ((this.activity.commentList != null) && (this.activity.commentList.size() > 0) && (list != null) && 
          (list.size() > 0)) {
          for (int i = 0; i < list.size(); i++)
          {
            CommentEntity etf = list.get(i);
            if (!this.activity.commentList.contains(etf))
            {
              listT.add(etf);
              System.out.println("listT---------size()" + listT.size());
            }
          }
        }
      }
    }
    else
    {
      // Offline, listT stays null and showEvents has nothing to add.
      this.networkError = true;
      if (this.page == -1) {}
    }
    return listT;
  }
  
  protected void showEvents(ArrayList<CommentEntity> list)
  {
    // A null or empty result still ends the refresh. The toast appears only when the device is
    // offline and the page is above 1.
    if ((list == null) || (list.size() == 0))
    {
      this.activity.pullRefreshList.onRefreshComplete();
      if ((HttpUtils.isNetworkAvailable(this.activity.getApplicationContext())) || (this.page <= 1)) {
        return;
      }
      Toast.makeText(this.activity.getApplicationContext(), "net is not allow", Toast.LENGTH_SHORT).show();
      return;
    }
    // A batch of 10 or more adds the footer (headerLayout). The footer count check keeps a second
    // one from being added.
    if ((list.size() >= 10) && (this.activity.listView.getFooterViewsCount() == 0)) {
      this.activity.listView.addFooterView(this.activity.headerLayout);
    }
    if (this.page == -1)
    {
      this.activity.commentAdapter.addCommentsFirst(list);
    }
    else if (this.page == 0)
    {
      // Page 0 replaces commentList with the fetched list before handing it to the adapter and
      // setting the adapter on the list.
      this.activity.commentList = list;
      this.activity.commentAdapter.addCommentsFirst(this.activity.commentList);
      
      System.out.println(
        this.activity.commentAdapter.getCount() + 
        "====================PageTask========.getCount()---------------------------");
      
      this.activity.pullRefreshList.setAdapter(this.activity.commentAdapter);
    }
    else if (this.page == 1)
    {
      try
      {
        this.activity.commentList = list;
        if ((this.activity.commentAdapter == null) || (this.activity.commentAdapter.getComments() == null))
        {
          if (list != null) {
            this.activity.commentAdapter.addCommentsFirst(this.activity.commentList);
          }
        }
        else
        {
          // If the adapter already holds comments, they are cleared first, so page 1 replaces the
          // shown list instead of extending it.
          this.activity.commentAdapter.getComments().clear();
          this.activity.commentAdapter.addCommentsLast(this.activity.commentList);
        }
      }
      catch (Exception e)
      {
        Log.e("PageTaskBiz_zhaobiao", e.getMessage());
      }
    }
    else{
    // Pages above 1 are appended after what is already shown.
    this.activity.commentAdapter.addCommentsLast(list);
    }

    // Only showLoading loads end the refresh here; the empty-result branch above ends it for every
    // load.
    if (this.showLoading) {
      this.activity.pullRefreshList.onRefreshComplete();
    }
  }
  
  protected void updateProgress(Integer... values) {}
  
  @Override
  protected void onCancelled()
  {
    super.onCancelled();
  }
  
  @Override
  protected void onPreExecute()
  {
    int visibleLastIndex = this.activity.listView.getCount();
    // A load without showLoading is a load-more, so the footer's text and progress bar are shown
    // while it runs.
    if (!this.showLoading)
    {
      TextView loadMoreView = 
        (TextView)this.activity.headerLayout.findViewById(R.id.tvFooterMore);
      loadMoreView.setText(R.string.loading_more);
      loadMoreView.setVisibility(View.VISIBLE);
      ProgressBar loadMoreProgress = 
        (ProgressBar)this.activity.headerLayout.findViewById(R.id.list_footer_progress);
      loadMoreProgress.setVisibility(View.VISIBLE);
    }
  }
  
  @Override
  protected Object doInBackground(Object... params)
  {
    return loadEvents();
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    showEvents((ArrayList)result);
  }
  
  @Override
  protected void onProgressUpdate(Object... values)
  {
    updateProgress((Integer[])values);
  }
}
