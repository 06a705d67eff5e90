/*
 * Shows a pull-to-refresh list of GroupInfo rows under a title bar with a back button. onCreate
 * checks for a network connection first, then wires the title bar and calls initList. initList
 * starts BlacklistLoadTask for the first load and registers the refresh, load-more and item-click
 * listeners. The list state (items, total, page, adapter, footerLayout, progressBar) is
 * package-private, so the same-package task and listener classes built with this activity can read
 * and change it.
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
import com.belvatro.smarthome.android.app.adapter.BlacklistAdapter;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

/**
 * 
 * 我的黑名单
 *
 */
public class MyBlacklistActivity extends Activity {
	
	private ImageButton backButton;
	
	PullToRefreshListView pullListView;
	ListView innerListView;
	
	TextView titleView;
	
	LinearLayout footerLayout;
	
	BlacklistAdapter adapter;
	
	List<GroupInfo> items = new ArrayList<GroupInfo>();
	
	int total;
	
	int page = 1;
	
	ProgressBar progressBar;
	
	private void initList() {
		progressBar = (ProgressBar) this.findViewById(R.id.list_progressBar);
		pullListView = (PullToRefreshListView)findViewById(R.id.lv_my_filter);
		innerListView = pullListView.getRefreshableView();
		// The spinner is shown before the load task starts, so it is visible for the whole first
		// fetch.
		progressBar.setVisibility(View.VISIBLE);
		
		TextView emptyView = (TextView) this.findViewById(R.id.nodata);
		// The empty view goes on the pull-to-refresh wrapper, and is skipped if the layout has no
		// nodata view.
		if(pullListView != null && emptyView != null) {
			emptyView.setText("暂无黑名单~~");
			pullListView.setEmptyView(emptyView);
		}
		
		BlacklistLoadTask personalLoadTask = new BlacklistLoadTask(this, 0, true);
		personalLoadTask.execute(new String[0]);
		
		// Inflated with no parent and not attached to the list here; it is only kept in the field.
		footerLayout = (LinearLayout)((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer, null, false);

		pullListView.setOnRefreshListener(new BlacklistRefreshListener(this));
		pullListView.setOnLastItemVisibleListener(new BlacklistLoadMoreListener(this));
		pullListView.setOnItemClickListener(new BlacklistItemClickListener(this));
	}

	private void initTitleBar() {
		backButton = (ImageButton) this.findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new BlacklistBackClickListener(this));

		titleView = (TextView)findViewById(R.id.bar_mid_title);
		titleView.setText("我的黑名单");

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features requested after
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_myblacked);
		
		// When offline, onCreate returns after the toast, so no listeners are wired and no load
		// starts.
		if(!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.network_id_not_found, Toast.LENGTH_LONG).show();
			return;
		}
		
		this.initTitleBar();
		this.initList();
	}
	
}
