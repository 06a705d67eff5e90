/*
 * Shows a pull-to-refresh list of GroupInfo rows loaded by FansLoadTask, with an extra title-bar
 * button handled by FansQxOpenListener. onCreate checks the network, then runs initTitleBar,
 * initList and initButton in that order. initList also calls UIHandler.runActivityTask with the
 * tag "focus" after starting the first load.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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

/**
 * 
 * 我的粉丝
 *
 */
public class MyFansActivity extends Activity {
	
	private ImageButton backButton;
	
	PullToRefreshListView pullListView;
	ListView innerListView;
	Button actionButton;
	
	TextView titleView;
	
	LinearLayout footerLayout;
	
	FollowAdapter adapter;
	
	List<GroupInfo> items = new ArrayList<GroupInfo>();
	
	int total;
	
	int page = 1;
	
	ProgressBar progressBar;
	
	private void initButton() {
		// Relies on initTitleBar having assigned actionButton; called before it, this would throw
		// NullPointerException.
		actionButton.setOnClickListener(new FansQxOpenListener(this));
	}
	
	private void initList() {
		progressBar = (ProgressBar) this.findViewById(R.id.list_progressBar);
		pullListView = (PullToRefreshListView)findViewById(R.id.lv_my_filter);
		innerListView = pullListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		
		TextView emptyView = (TextView) this.findViewById(R.id.nodata);
		// The empty view goes on the pull-to-refresh wrapper, and is skipped if the layout has no
		// nodata view.
		if(pullListView != null && emptyView != null) {
			emptyView.setText("您当前还没有粉丝, 赶紧去发分享吸引关注吧~~~");
			pullListView.setEmptyView(emptyView);
		}
		
		FansLoadTask personalLoadTask = new FansLoadTask(this, 0, true);
		personalLoadTask.execute(new String[0]);
		
		// Runs after the first load task has been started, with the same "focus" tag that
		// MyFansQXActivity uses.
		UIHandler.runActivityTask(this, AppContext.currentUserId, AppContext.currentUserName, "focus");
		
		footerLayout = (LinearLayout)((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer, null, false);

		pullListView.setOnRefreshListener(new FansRefreshListener(this));
		pullListView.setOnLastItemVisibleListener(new FansLoadMoreListener(this));
		pullListView.setOnItemClickListener(new FansItemClickListener(this));
	}

	private void initTitleBar() {
		backButton = (ImageButton) this.findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new FansBackClickListener(this));

		titleView = (TextView)findViewById(R.id.bar_mid_title);
		titleView.setText("我的粉丝");

		// The text button bar_right_more_btn is made visible here; its listener is attached later,
		// in initButton.
		actionButton = (Button)findViewById(R.id.bar_right_more_btn);
		actionButton.setVisibility(View.VISIBLE);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_myfans);
		
		// When offline, onCreate returns after the toast, so none of the three init steps runs.
		if(!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.network_id_not_found, Toast.LENGTH_LONG).show();
			return;
		}
		
		this.initTitleBar();
		this.initList();
		this.initButton();
	}
	
}
