/*
 * Loads one page of 10 members signed in to the activity's event and shows them in
 * ShowSignatureMemberListActivity. Page -1 means refresh, 0 and 1 the first page, and higher
 * numbers a load-more. loadMembers calls callServer5 on the object
 * AppContext.registerLifecycleCallbacks returns, parses the reply into UserProfile items and a
 * totalRec count, and removes members whose uid is already shown. showMembers then replaces or
 * extends members and memberAdapter, and updates AppContext.maxCount and the total label. It also
 * moves pageIndex back when a further page comes back empty.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.adapter.UserListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MemberListLoadTask
  extends AsyncTask
{
  final ShowSignatureMemberListActivity activity;
  int page = 0;
  /**
   * Set only when the device is offline at load time.
   */
  boolean networkError = false;
  boolean showLoading = false;
  /**
   * The total the server reports for the event. It stays 0 until a reply is parsed, and optInt
   * also gives 0 when the key is absent.
   */
  int totalRec = 0;
  
  public MemberListLoadTask(ShowSignatureMemberListActivity activity, int page, boolean showLoading)
  {
    this.activity = activity;
    this.page = page;
    this.showLoading = showLoading;
  }
  
  /**
   * Runs off the UI thread. Returns null when offline. After a failed call or an unreadable reply,
   * pages 0 and 1 also return null, while a refresh or a further page returns an empty list.
   */
  protected List<UserProfile> loadMembers(String... args)
  {
    boolean netact = HttpUtils.isNetworkAvailable(this.activity.getApplicationContext());
    
    // Pages -1 and 0 both ask for server page 1; the last argument asks for 10 rows per page.
    int pagenum = this.page > 0 ? this.page : 1;
    List<UserProfile> listT = null;
    
    List<UserProfile> list = null;
    if (netact)
    {
      try
      {
        String result = AppContext.registerLifecycleCallbacks().callServer5(
          AppContext.currentUserId, 
          AppContext.currentUserName, 
          this.activity.eventId + "", "" + pagenum, "10");
        
        list = UserProfile.parseList(result);
        // A reply that is not a JSON object throws here, and the catch then nulls list even if
        // parseList succeeded.
        this.totalRec = new JSONObject(result).optInt("totalRec");
      }
      catch (Exception e)
      {
        e.printStackTrace();
        list = null;
      }
      // Uids of the members already shown: UserProfile has no equals, so new members are told by uid.
      List<Integer> shownIds = new ArrayList<Integer>();
      if (this.activity.members != null) for (UserProfile shown : this.activity.members) shownIds.add(shown.getUid());
      // -1: pull-to-refresh, 0 and 1: first page, otherwise a further page
      switch (this.page)
      {
      case -1: 
        listT = new ArrayList();
        // Members whose uid is not shown yet are new. When members is null or empty, every
        // fetched member is kept.
        if ((this.activity.members != null) && (this.activity.members.size() > 0) && (list != null) && 
          (list.size() > 0)) {
          for (int i = 0; i < list.size(); i++)
          {
            UserProfile etf = list.get(i);
            if (!shownIds.contains(etf.getUid())) {
              listT.add(etf);
            }
          }
        } else if (list != null) {
          listT.addAll(list);
        }
        break;
      case 0: 
      case 1: 
        // The first page takes the parsed list as it is. An empty list leaves listT null.
        if ((list != null) && (list.size() > 0)) {
          listT = list;
        }
        break;
      default: 
        // A further page keeps only members whose uid isn't shown yet. With shown uids [1, 2] and
        // fetched [2, 3], listT is [3]. When members is null or empty, the result here is empty.
        listT = new ArrayList();
        if ((this.activity.members != null) && (this.activity.members.size() > 0) && (list != null) && 
          (list.size() > 0)) {
          for (int i = 0; i < list.size(); i++)
          {
            UserProfile etf = list.get(i);
            if (!shownIds.contains(etf.getUid()))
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
      this.networkError = true;
      if (this.page == -1) {}
    }
    return listT;
  }
  
  protected void showMembers(List<UserProfile> list)
  {
    this.activity.loadingBar.setVisibility(View.GONE);
    if ((list == null) || (list.size() == 0))
    {
      this.activity.refreshList.onRefreshComplete();
      // A load-more page that brought nothing is asked for again by the next load-more.
      if (this.page > 1) {
        // For example, an empty page 4 sets pageIndex back to 3, so the next load-more asks for
        // page 4 again.
        this.activity.pageIndex = this.page - 1;
      }
      if ((!HttpUtils.isNetworkAvailable(this.activity.getApplicationContext())) && (this.page > 1)) {
        Toast.makeText(this.activity.getApplicationContext(), "net is not allow", Toast.LENGTH_SHORT).show();
      }
      return;
    }
    // A first item with id 0 takes its own path. The adapter is rebuilt on the current members
    // rather than the fetched list, and maxCount becomes the size of members.
    if ((list.size() > 0) && (list.get(0).getId() == 0))
    {
      this.activity.loadingBar.setVisibility(View.GONE);
      this.activity.memberAdapter = 
        new UserListAdapter(
        this.activity
        .getApplicationContext(), this.activity.members, 
        this.activity.listView, this.activity.eventId);
      System.out.println(this.activity.memberAdapter.getCount() + 
        "====================eventListAdapterZhanHui========.getCount()---------------------------");
      this.activity.refreshList.setAdapter(this.activity.memberAdapter);
      
      AppContext.maxCount = this.activity.members.size();
      this.activity.infoView.setText("总签到人数" + AppContext.maxCount + "人");
    }
    else
    {
      // A full page of 10 or more adds the load-more footer. The footer count check keeps it from
      // being added twice.
      if ((list.size() >= 10) && (this.activity.listView.getFooterViewsCount() == 0)) {
        this.activity.listView.addFooterView(this.activity.footerLayout);
      }
      if ((this.page == -1) && (this.activity.memberAdapter != null))
      {
        // A refresh adds the new members to the front of members in place instead of replacing it,
        // then notifies the adapter.
        this.activity.members.addAll(0, list);
        this.activity.memberAdapter.notifyDataSetChanged();
      }
      else if ((this.page == 0) || (this.page == -1))
      {
        // First load, or a refresh with no adapter yet, replaces members and builds the adapter.
        this.activity.members = list;
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.memberAdapter = 
          new UserListAdapter(
          this.activity.getApplicationContext(), this.activity.members, 
          this.activity.listView, this.activity.eventId);
        System.out.println(this.activity.memberAdapter.getCount() + 
          "====================eventListAdapterZhanHui========.getCount()---------------------------");
        
        // maxCount is the server's count of all signed-in members (totalRec).
        // MemberListLoadMoreListener stops once pageIndex*10 reaches it.
        AppContext.maxCount = this.totalRec;
        this.activity.infoView.setText("总签到人数" + AppContext.maxCount + 
          "人");
        
        this.activity.refreshList.setAdapter(this.activity.memberAdapter);
      }
      else if (this.page == 1)
      {
        try
        {
          this.activity.members = list;
          // Page 1 makes the fetched list the new members. An existing adapter has its items
          // cleared and refilled, so the first page replaces the shown rows.
          if ((this.activity.memberAdapter == null) || (this.activity.memberAdapter.getItems() == null))
          {
            if (list != null)
            {
              this.activity.memberAdapter = new UserListAdapter(
                this.activity.getApplicationContext(), 
                this.activity.members, this.activity.listView, this.activity.eventId);
              this.activity.refreshList.setAdapter(this.activity.memberAdapter);
            }
          }
          else
          {
            this.activity.memberAdapter.getItems().clear();
            this.activity.memberAdapter.addItems(this.activity.members);
          }
        }
        catch (Exception e)
        {
          Log.e("PageTaskEvent_ZhanHui", e.getMessage());
        }
      }
      else
      {
        // Pages above 1 are appended to the adapter's items.
        this.activity.memberAdapter.addItems(list);
      }
      if (this.showLoading) {
        this.activity.refreshList.onRefreshComplete();
      }
      // The total label is rewritten from maxCount after every non-empty load.
      this.activity.infoView.setText("总签到人数" + AppContext.maxCount + "人");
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
    // The central loading bar is shown only while the list is still empty.
    if (visibleLastIndex == 0) {
      this.activity.loadingBar.setVisibility(View.VISIBLE);
    }
    // A load without showLoading is a load-more, so the footer's text and progress bar are shown
    // while it runs.
    if (!this.showLoading)
    {
      TextView loadMoreView = 
        (TextView)this.activity.footerLayout.findViewById(R.id.tvFooterMore);
      loadMoreView.setText(R.string.loading_more);
      loadMoreView.setVisibility(View.VISIBLE);
      ProgressBar loadMoreProgress = 
        (ProgressBar)this.activity.footerLayout.findViewById(R.id.list_footer_progress);
      loadMoreProgress.setVisibility(View.VISIBLE);
    }
  }
  
  @Override
  protected Object doInBackground(Object... params)
  {
    // loadMembers receives the task's params, but it does not use them.
    return loadMembers((String[])params);
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    showMembers((List)result);
  }
  
  @Override
  protected void onProgressUpdate(Object... values)
  {
    updateProgress((Integer[])values);
  }
}
