/*
 * Shows the user's fans in a pull-to-refresh list of GroupInfo items. onCreate sets the layout,
 * then only with network available runs initTitleBar, initList and initExtra in that order.
 * initList starts MyNewFansTask for the first load and calls UIHandler.runActivityTask with the
 * current user's id, name and "focus". It then attaches refresh, last-item and item-click
 * listeners, each built with this activity. page starts at 1 and fansList starts empty.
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
import com.belvatro.smarthome.android.app.adapter.FollowAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

public class MyNewFansActivity extends Activity {

	TextView titleView;
	private ImageButton backButton;
	ProgressBar progressBar;;

	PullToRefreshListView refreshListView;

	ListView listView;

	FollowAdapter fansApi;

	int totalCount;
	int page = 1;
	List<GroupInfo> fansList = new ArrayList<GroupInfo>();
	LinearLayout loadMoreView;

	/**
	 * Has an empty body, so calling it last in onCreate has no effect.
	 */
	private void initExtra() {

	}

	/**
	 * initialize list view and load data
	 */
	private void initList() {
		progressBar = (ProgressBar) findViewById(R.id.list_progressBar);;
		refreshListView = (PullToRefreshListView) findViewById(R.id.lv_my_filter);
		listView = refreshListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		// Starts the first load with arguments 0 and true before the listeners exist.
		new MyNewFansTask(this, 0, true).execute(new String[0]);
		
		// Reads the static current-user fields of AppContext at this moment, so it uses whatever
		// they hold when the screen opens.
		UIHandler.runActivityTask(this,AppContext.currentUserId,
				AppContext.currentUserName,"focus");
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated detached from any parent; this file never adds it to the list.
		loadMoreView = (LinearLayout) inflater.inflate(
				R.layout.activity_listview_loading_footer, null, false);
	    
		refreshListView.setOnRefreshListener(new MyNewFansRefreshListener(this));

		refreshListView
				.setOnLastItemVisibleListener(new MyNewFansLoadMoreListener(this));

		refreshListView.setOnItemClickListener(new MyNewFansItemClickListener(this));
	}

	/**
	 * initialize the title bar view
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new MyNewFansBackClickListener(this));
		titleView = (TextView) findViewById(R.id.bar_mid_title);
		titleView.setText("我的粉丝");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myfans);
		if (!HttpUtils
				.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(MyNewFansActivity.this,
					R.string.xb_stub_no_network,
					Toast.LENGTH_LONG).show();
		} else {
			initTitleBar();
			initList();
			initExtra();
		}

	}
}
