/*
 * Shows a pull-to-refresh list of shares, held as Project items, with a text empty view, and opens
 * a detail screen for a tapped share. onCreate sets the layout and, only with network available,
 * runs initTitleBar, initList and initExtra in that order. initList starts MyShareLoadTask for the
 * first load, then attaches refresh, last-item and item-click listeners built with this activity.
 * onShareClick picks the detail screen from a flag held in the tapped row.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.PostAdapter;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.LinearLayout;

public class MyShareActivity extends Activity {

	TextView titleView;
	private ImageButton backButton;
	ProgressBar progressBar;;

	PullToRefreshListView refreshListView;

	ListView listView;

	PostAdapter shareApi;

	int totalCount;
	int page = 1;

	List<Project> shareList = new ArrayList<Project>();

	LinearLayout loadMoreView;

	private void initExtra() {

	}

	/**
	 * initialize list view and load data
	 */
	private void initList() {
		// Unlike the sibling screens, this is android.widget.ProgressBar rather than the
		// holoeverywhere one.
		progressBar = (ProgressBar) findViewById(R.id.xb_share_loadingbar);
		progressBar.setVisibility(View.VISIBLE);
		refreshListView = (PullToRefreshListView) findViewById(R.id.xb_share_pulllistview);
		listView = refreshListView.getRefreshableView();
		TextView emptyview=(TextView) findViewById(R.id.empty_tv);
		// The empty view is set only when both views are found; once set, the ListView shows this
		// text instead of rows whenever its adapter is empty.
		if (listView != null) {
			if (emptyview != null) {
				emptyview.setText("您当前没有发表任何分享, 快去发布分享吧");
				listView.setEmptyView(emptyview);
			}
		}
		// Starts the first load with arguments 0 and true and no execute arguments.
		new MyShareLoadTask(this, 0, true).execute();

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loadMoreView = (LinearLayout) inflater.inflate(
				R.layout.activity_listview_loading_footer, null, false);
		refreshListView
				.setOnRefreshListener(new MyShareRefreshListener(this));

		refreshListView
				.setOnLastItemVisibleListener(new MyShareLoadMoreListener(this));

		refreshListView
				.setOnItemClickListener(new MyShareItemClickListener(this));
	}

	/**
	 * initialize the title bar view
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.xb_title_btn_left);
		backButton.setOnClickListener(new MyShareCloseListener(this));
		titleView = (TextView) findViewById(R.id.xb_title_header_id);
		titleView.setText("我的分享");
	}

	/**
	 * open the share of the clicked row, anonymous shares in their own detail view
	 */
	final void onShareClick(View view) {
		Intent intent = new Intent();
		try {

			// The row carries the share id in tv_like_items and the anonymous flag in
			// tv_read_count. Non-numeric id text throws NumberFormatException, which the catch
			// below swallows.
			TextView shareIDView = (TextView) view
					.findViewById(R.id.tv_like_items);
			TextView showAnonymousView = (TextView) view
					.findViewById(R.id.tv_read_count);

			int shareID = Integer.parseInt(shareIDView.getText().toString());
			String showAnonymousStr = showAnonymousView.getText().toString();

			// Text "1" opens ShareDetailNiMingActivity, and anything else, such as "0" or "",
			// opens ShareDetailActivity. Either screen gets only the int extra "shareID", so id
			// text "15" gives shareID = 15.
			if (showAnonymousStr != null
					&& (showAnonymousStr.equals("1") || showAnonymousStr == "1")) {
				intent.setClass(this, ShareDetailNiMingActivity.class);
			} else {
				intent.setClass(this, ShareDetailActivity.class);
			}
			Bundle bundle = new Bundle();
			System.out.println("分享的id是" + shareID);
			System.out.println("分享的isAnonymousStr是==" + showAnonymousStr);
			bundle.putInt("shareID", shareID);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myshare_details_list);
		if (!HttpUtils
				.isNetworkAvailable(getApplicationContext())) {
			// Uses the holoeverywhere Toast together with the Android Toast.LENGTH_LONG constant.
			org.holoeverywhere.widget.Toast.makeText(MyShareActivity.this,R.string.xb_stub_no_network,
					Toast.LENGTH_LONG).show();
		} else {
			initTitleBar();
			initList();
			initExtra();
		}
	}
}
