/*
 * Shows who has viewed the current user as a paged, pull-to-refresh list. onCreate first checks
 * connectivity; with no network it shows a toast and returns after inflating the layout, so no
 * views are bound and nothing is requested. Otherwise initTitle and initList run. initList shows
 * the progress bar, sets an empty-list message and requests the first page. Each page request
 * pairs a new SeenMeHandler with a SeenMeLoadThread for the same page number.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.VisitorListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;
import org.json.JSONObject;

public class SeenMeActivity
  extends Activity
{
  VisitorListAdapter adapter;
  LinearLayout footerView;
  ListView listView;
  ProgressBar progressBar;
  TextView titleText;
  /**
   * pageIndex starts at 1; totalCount starts at 0.
   */
  int pageIndex = 1,totalCount;
  PullToRefreshListView refreshListView;
  private ImageButton backButton;
  List<GroupInfo> visitorList=new ArrayList<GroupInfo>();
  ArrayList<JSONObject> visitors = new ArrayList();

  private void clearVisitors()
  {
  }

  private void initList()
  {
    this.progressBar = ((ProgressBar)findViewById(R.id.see_me_pro));
    this.refreshListView = ((PullToRefreshListView)findViewById(R.id.see_me_list));
    this.listView = this.refreshListView.getRefreshableView();
    this.progressBar.setVisibility(View.VISIBLE);
    TextView emptyView = (TextView)findViewById(R.id.empty_tv);

    // The empty view is only installed when the layout has the empty_tv text view. The message
    // then shows whenever the list has no items.
    if ((this.refreshListView != null) && (emptyView != null))
    {
      emptyView.setText("当前没有新访客~~");
      this.refreshListView.setEmptyView(emptyView);
    }
    // The first page is requested with page 1 before the refresh and paging listeners are
    // attached.
    loadVisitors(AppContext.currentUserId, AppContext.currentUserName, 1);
    // Inflated without a parent and not attached here.
    this.footerView = ((LinearLayout)((LayoutInflater)getSystemService("layout_inflater")).inflate(R.layout.listview_footer, null, false));

    // Pull-to-refresh, reaching the last item and tapping a row each go to a listener built with
    // this activity.
    this.refreshListView.setOnRefreshListener(new SeenMeRefreshListener(this));
    this.refreshListView.setOnLastItemVisibleListener(new SeenMeLoadMoreListener(this));
    this.refreshListView.setOnItemClickListener(new SeenMeItemClickListener(this));
  }
  private void initTitle()
  {
    this.backButton = ((ImageButton)findViewById(R.id.title_back_btn));
    this.backButton.setOnClickListener(new SeenMeBackListener(this));
    this.titleText = ((TextView)findViewById(R.id.title_textview));
    this.titleText.setText("谁看过我");
  }

  /**
   * page is passed to both the handler and the thread, so each reply is handled for the request
   * that produced it.
   */
  public void loadVisitors(String userId, String userName, int page)
  {
    // Uses the user id and name given by the caller; initList passes the ones stored in
    // AppContext.
    SeenMeHandler visitorsHandler = new SeenMeHandler(this,page);
    new SeenMeLoadThread(this, userId, userName, page,visitorsHandler).start();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_see_me);
    // When this check fails, the screen stays open with an unpopulated layout.
    if (!HttpUtils.isNetworkAvailable(getApplicationContext())) {
      Toast.makeText(this, R.string.network_not_connected, Toast.LENGTH_LONG).show();
      return;
    }
    initTitle();
    initList();
    clearVisitors();
  }
}
