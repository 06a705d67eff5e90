/*
 * Fragment that lists the events the current user has published, with pull-to-refresh and paging.
 * onCreateView shows the progress bar, requests page 1 of event type "1" through loadData, and
 * attaches refresh, load-more and item-click listeners bound to this fragment. Each loadData call
 * runs an EventPageLoadThread whose result goes to an EventListHandler made for the same page;
 * items and adapter hold the list state.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.JsonListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyPubEventActivity extends Fragment {
	ProgressBar progressBar;
	PullToRefreshListView listView;
	ListView innerListView;
	/**
	 * Starts at 1, the page requested first.
	 */
	int pageNumber = 1;
	int totalPages;
	public AppContext appContext;

	ArrayList<JSONObject> items = new ArrayList<JSONObject>();
	LinearLayout footerView;
	JsonListAdapter adapter;

	/**
	 * A new thread is started per call, so overlapping calls run at the same time. The handler
	 * gets the same page number the thread requests.
	 */
	public void loadData(String uid, String uname, String eventType, int page) {
		EventListHandler handler = new EventListHandler(this, page);
		EventPageLoadThread thread = new EventPageLoadThread(this, uid, uname,
				eventType, page, handler);
		thread.start();
	}

	@Override
	public void onCreate(Bundle talent2share) {
		super.onCreate(talent2share);
		// The application object must be an AppContext, or this cast throws ClassCastException.
		appContext = (AppContext) getActivity().getApplicationContext();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle talent2share) {

		View root = inflater.inflate(R.layout.listing, container, false);

		progressBar = (ProgressBar) root.findViewById(R.id.progressbar_list);

		progressBar.setVisibility(View.VISIBLE);
		listView = (PullToRefreshListView) root.findViewById(R.id.mlistview);
		innerListView = listView.getRefreshableView();
		TextView emptyPlaceHolder = (TextView) root
				.findViewById(R.id.empty_place_holder);
		// The placeholder becomes the empty view only when both views were found.
		if (listView != null && emptyPlaceHolder != null) {
			emptyPlaceHolder.setText("您还没有发起任何活动~~");
			listView.setEmptyView(emptyPlaceHolder);
		}

		// The first page is requested before the listeners below are attached.
		loadData(AppContext.currentUserId, AppContext.currentUserName, "1", 1);

		LayoutInflater inflater2 = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the footer is not attached to the list here.
		footerView = (LinearLayout) inflater2.inflate(R.layout.listfoot, null,
				false);

		listView.setOnRefreshListener(new PullDownRefreshListener(this));
		listView.setOnLastItemVisibleListener(new PubEventLoadMoreListener(this));
		listView.setOnItemClickListener(new PubEventItemClickListener(this));

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();

	}

}
