/*
 * Shows JSONObject rows in a pull-to-refresh list, with a title-bar right button handled by
 * BusinessPublishListener. Pages are loaded through loadBusinessList, which pairs a
 * BusinessMessageHandler and a BusinessFetchThread for one requested page: the thread runs off the
 * UI thread and the handler, built on this activity, receives the result. initList requests page
 * 1, then calls UIHandler.runActivityTask with the tag "MyBiz", then registers the refresh,
 * load-more and click listeners.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.SwitchListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;
import org.json.JSONObject;

/**
 * 
 * 我的商机
 *
 */
public class MyBusinessActivity extends Activity {

	private ImageButton backButton;
	
	ImageButton rightButton;
	
	PullToRefreshListView pullListView;
	ListView innerListView;
	
	TextView titleView;
	
	LinearLayout footerLayout;
	
	/**
	 * Rows are kept as raw JSONObject values rather than a model class.
	 */
	ArrayList<JSONObject> items = new ArrayList<JSONObject>();
	
	int total;
	
	int page = 1;
	
	ProgressBar progressBar;
	
	SwitchListAdapter adapter;
	
	private void setupList() {
		
	}
	
	private void initList() {
	    progressBar = (ProgressBar) this.findViewById(R.id.mybusiness_progressBar);
		pullListView = (PullToRefreshListView)findViewById(R.id.lv_mybusiness);
		innerListView = pullListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		
		TextView emptyView = (TextView) this.findViewById(R.id.nodata);
		if(pullListView != null && emptyView != null) {
			emptyView.setText("您还没有发布任何商机~~~");
			pullListView.setEmptyView(emptyView);
		}
		
		// currentUserName is passed in the sessionKey argument.
		this.loadBusinessList(AppContext.currentUserId, AppContext.currentUserName, 1);
		UIHandler.runActivityTask(this, AppContext.currentUserId, AppContext.currentUserName, "MyBiz");
		
		footerLayout = (LinearLayout)((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer, null, false);

		pullListView.setOnRefreshListener(new BusinessRefreshListener(this));
		pullListView.setOnLastItemVisibleListener(new BusinessLoadMoreListener(this));
		pullListView.setOnItemClickListener(new BusinessItemClickListener(this));
	}

	private void initTitleBar() {
		backButton = (ImageButton) this.findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new BusinessBackListener(this));

		titleView = (TextView)findViewById(R.id.bar_mid_title);
		titleView.setText("我的商机");
		
		// The right button is made visible explicitly, so it shows whatever its layout default is,
		// and it gets BusinessPublishListener.
		rightButton = (ImageButton) this.findViewById(R.id.bar_right_btn);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(new BusinessPublishListener(this));
	}
	
	/**
	 * Each call builds its own handler and thread, and both are given requestPage, so the handler
	 * knows which page its result belongs to. Calls may overlap, because nothing here waits for or
	 * stops an earlier thread.
	 */
	public void loadBusinessList(String userID, String sessionKey, int requestPage) {
		BusinessMessageHandler handler = new BusinessMessageHandler(this, requestPage);
		BusinessFetchThread businessFetchThread = new BusinessFetchThread(this, userID, sessionKey, requestPage, handler);
		businessFetchThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_mybusinesss);
		
		// When offline, onCreate stops after the toast, so neither the title bar nor the list is
		// initialised.
		if(!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.network_id_not_found, Toast.LENGTH_LONG).show();
			return;
		}
		
		this.initTitleBar();
		this.initList();
		this.setupList();
	}
	
}
