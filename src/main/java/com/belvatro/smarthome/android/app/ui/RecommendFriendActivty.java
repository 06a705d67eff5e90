/*
 * Lists recommended friends in a pull-to-refresh list. onCreate sets the title and back button,
 * then initViews requests page 1 for the current user and attaches refresh, load-more and
 * item-click listeners. Each loadFriends call starts a RecommendFriendListThread with a new
 * RecommendFriendListHandler that is given the requested page number, so concurrent calls each
 * carry their own page.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.RecommendFriendFocusAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.json.JSONObject;

public class RecommendFriendActivty extends Activity {
	
	/**
	 * Starts at 1, the same page that initViews requests first.
	 */
	int pageNumber = 1;
	int totalPages;
	TextView titleView;
	private ImageButton backButton;
	PullToRefreshListView listView;
	ListView contentList;
	RecommendFriendFocusAdapter friendAdapter;
	ArrayList<JSONObject> friends = new ArrayList<JSONObject>();

	private void initViews() {
		listView = (PullToRefreshListView) findViewById(R.id.friendList);
		contentList = listView.getRefreshableView();
		// The first request starts before the listeners are attached; it runs on its own thread,
		// so setup continues without waiting for it.
		loadFriends(AppContext.currentUserId, AppContext.currentUserName, 1);
		listView.setOnRefreshListener(new RecommendFriendRefreshListener(this));
		listView.setOnLastItemVisibleListener(new RecommendFriendLoadMoreListener(this));
 		listView.setOnItemClickListener(new RecommendFriendItemClickListener(this));
	}
	
	public void loadFriends(String aGuid, String contextId, int pageNum) {
		RecommendFriendListHandler handler = new RecommendFriendListHandler(this, pageNum);
		RecommendFriendListThread thread = new RecommendFriendListThread(this, aGuid, contextId, pageNum, handler);
		thread.start();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate here; what matters is that it comes before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_friend);
		titleView = (TextView) findViewById(R.id.pagetitle);
		titleView.setText("推荐好友");
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new RecommendFriendCloseListener(this));
		initViews();
	}

}
