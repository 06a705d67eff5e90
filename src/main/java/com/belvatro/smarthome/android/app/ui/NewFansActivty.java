/*
 * Shows a pull-to-refresh list of new fans, held as JSONObject items. onCreate sets the title and
 * back listener, then calls initList, which loads the first batch through loadFans with action 1
 * and attaches refresh, last-item and item-click listeners built with this activity. loadFans
 * pairs a new NewFansHandler with a NewFansFetchThread for the same action and starts the thread.
 * Unlike the sibling screens, this one never checks the network.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.RecommendFriendAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.json.JSONObject;

public class NewFansActivty extends Activity{
	TextView titleView;
	private ImageButton backButton;
	PullToRefreshListView refreshListView;
	ListView listView;
	RecommendFriendAdapter fansApi;
	int totalCount;
	int page = 1;
	ArrayList<JSONObject> fansList = new ArrayList<JSONObject>();;
	
  private void initList(){
	  
	  refreshListView = (PullToRefreshListView) findViewById(R.id.user_fans_listview);
	    listView= refreshListView.getRefreshableView();
	    
	    // Passes the static current-user fields of AppContext as they are at this moment, with
	    // action 1.
	    loadFans(AppContext.currentUserId, AppContext.currentUserName, 1);
	    
	    refreshListView.setOnRefreshListener(new NewFansRefreshListener(this));

			refreshListView.setOnLastItemVisibleListener(new NewFansLoadMoreListener(this));

			refreshListView.setOnItemClickListener(new NewFansItemClickListener(this));
  }
  
  
  /**
   * load the fans list on a background thread and report to a handler
   */
  public void loadFans( String userID,String userName,int action) {
		// Each call makes its own handler for the given action and hands it to the thread, so
		// overlapping calls report to separate handlers.
		NewFansHandler loadFansHandler = new NewFansHandler(this, action);
		new NewFansFetchThread(this, userID, userName, action, loadFansHandler).start();
	    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
  	  // Called before super.onCreate here, but still before setContentView, which is what Android
  	  // requires.
  	  requestWindowFeature(Window.FEATURE_NO_TITLE);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.userfans_activity);
	  titleView = (TextView) findViewById(R.id.xb_title_header_id);
	  titleView.setText("新增粉丝列表");
	  backButton = (ImageButton) findViewById(R.id.xb_title_btn_left);
	  backButton.setOnClickListener(new NewFansCloseListener(this));
	  initList();

  }
}
