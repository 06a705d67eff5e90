/*
 * Share list screen built on a pull-to-refresh list. onCreate reads the "title" and "OpenState"
 * intent extras and sets up the title bar. It then starts the first load and wires refresh,
 * load-more, item-click and scroll listeners, each built with this activity. The paging and list
 * fields are package-private, so those helper classes in this package can reach them. Tapping a
 * row opens ShareDetailActivity for the share id shown in that row.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ShareListAdapter;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.LinearLayout;

public class SJFriendShareActivity extends Activity {

	/**
	 * Paging starts at page 1; errorCount and lastVisibleItem start at 0.
	 */
	int pageIndex = 1, errorCount, lastVisibleItem;
	PullToRefreshListView pullToRefreshView;
	LinearLayout footerView;
	ListView listView;
	List<Project> shareList = new ArrayList();
	ShareListAdapter adapter;
	String title, keyword;
	ProgressBar loadingView;
	TextView titleText;
	private ImageButton backButton;

	private void initList() {
		loadingView = ((ProgressBar) findViewById(R.id.common_pro));
		loadingView.setVisibility(View.VISIBLE);

		this.pullToRefreshView = ((PullToRefreshListView) findViewById(R.id.shareList));
		// The first load starts before listView and footerView are assigned below.
		new FriendShareLoadTask(this, 0, true).execute(new String[0]);
		// The footer is inflated without a parent and not attached; "layout_inflater" is the value
		// of Context.LAYOUT_INFLATER_SERVICE.
		this.footerView = ((LinearLayout) ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.listview_footer, null, false));
		this.listView = this.pullToRefreshView.getRefreshableView();
		this.pullToRefreshView
				.setOnRefreshListener(new FriendShareRefreshListener(this));
		this.pullToRefreshView
				.setOnLastItemVisibleListener(new FriendShareLoadMoreListener(this));
		this.pullToRefreshView
				.setOnItemClickListener(new FriendShareItemClickListener(this));
		this.pullToRefreshView
				.setOnScrollListener(new FriendShareScrollListener(this));
	}

	final void openShareDetail(View view) {
		// The id is parsed from the row's share id TextView and passed as the "shareID" int extra.
		// Text that is not a number throws; the exception is printed and no screen opens.
		Intent intent = new Intent();
		try {
			intent.setClass(this, ShareDetailActivity.class);
			Bundle bundle = new Bundle();
			TextView shareIdText = (TextView) view.findViewById(R.id.home_newest_share_id);
			int shareId = Integer.parseInt(shareIdText.getText().toString());
			System.out.println("分享的id是" + shareId);
			bundle.putInt("shareID", shareId);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initPlaceholder() {
	}

	private void initTitle() {
		this.backButton = ((ImageButton) findViewById(R.id.title_back_btn));
		this.backButton.setOnClickListener(new FriendShareCloseListener(this));
		this.titleText = ((TextView) findViewById(R.id.title_textview));
		this.titleText.setText(this.title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment_list);
		Intent intent = getIntent();
		this.keyword = intent.getStringExtra("OpenState");
		this.title = intent.getStringExtra("title");
		initTitle();
		initList();
		initPlaceholder();
	}
}
