/*
 * Add-friend search screen: a keyword box and search button above a pull-to-refresh result list of
 * GroupInfo rows. searchFriends runs a FriendSearchThread in the background and routes its result
 * to a FriendSearchResultHandler. The search button, load-more and row-click listeners each
 * receive this activity. Unlike the other screens, it extends the plain Android Activity and does
 * no network check before wiring views.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.FriendRequestAdapter;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class MyFriendSearchActivity extends Activity {
	
	private ImageButton backButton;
	
	EditText searchInput;
	Button searchButton;
	
	TextView titleView;
	
	PullToRefreshListView pullListView;
	ListView innerListView;
	
	FriendRequestAdapter adapter;
	
	List<GroupInfo> items = new ArrayList<GroupInfo>();
	
	int page = 1;
	
	private LinearLayout footerLayout;
	
	ProgressBar progressBar;
	
	StringBuffer buffer = null;
	
	Resources resources;
	
	org.holoeverywhere.app.ProgressDialog progressDialog;
	
	private void initViews() {
		searchButton = (Button)findViewById(R.id.btn_search);
		searchInput = (EditText)findViewById(R.id.search_key_word);
		
		titleView = (TextView)findViewById(R.id.bar_mid_title);
		titleView.setText("添加好友");
		
		backButton = (ImageButton) this.findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new FriendSearchBackListener(this));
		
		progressBar = (ProgressBar) this.findViewById(R.id.search_progress);
		// The spinner is made visible as soon as the views are set up, before any search has run.
		progressBar.setVisibility(View.VISIBLE);
		pullListView = (PullToRefreshListView)findViewById(R.id.lv_friends_find);
		innerListView = pullListView.getRefreshableView();
		
		// Inflated with no parent and not attached to the list here; it is only kept in the field.
		footerLayout = (LinearLayout)((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer, null, false);
		pullListView.setOnLastItemVisibleListener(new FriendSearchLoadMoreListener(this));
		pullListView.setOnItemClickListener(new FriendSearchItemClickListener(this));
	}
	
	/**
	 * The result handler keeps the keyword and index of this search. Each call opens a cancelable
	 * dialog and starts a new background thread.
	 */
	final void searchFriends(int requestPage, String keyword, String userId, String userName, int index) {
		final FriendSearchResultHandler messageHandler = new FriendSearchResultHandler(this, keyword, index);
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在搜索，请稍后...", true, true);
		// requestPage, userId and userName go only to the thread, while keyword goes to both the
		// thread and the handler.
		final FriendSearchThread thread = new FriendSearchThread(this, requestPage, keyword, userId, userName, messageHandler);
		thread.start();
	}
	
	/**
	 * The profile screen class is taken from UIHandler on each click. The row must contain
	 * type (the row's user id, filled by FriendRequestAdapter).
	 */
	final void openProfile(View view) {
		Intent intent=new Intent();
		try {
			Class<?> profileClass = UIHandler.getPersonalHomepageClass();
			intent.setClass(this, profileClass);
			Bundle bundle = new Bundle();
			// Example: type text "105" opens the profile class with the extra user = 105.
			// Non-numeric text throws NumberFormatException inside the try, which is printed, and
			// nothing opens.
			TextView shareIDTextView = (TextView) view.findViewById(R.id.type);
			int shareID=Integer.parseInt(shareIDTextView.getText().toString());
			System.out.println("分享的id是"+shareID);
			bundle.putInt("user", shareID);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initSearchButton() {
		searchButton.setOnClickListener(new FriendSearchSubmitListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_add_friend);
		
		resources = this.getResources();
		
		this.initViews();
		// Must follow initViews, which assigns searchButton; otherwise setOnClickListener would be
		// called on null.
		this.initSearchButton();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
