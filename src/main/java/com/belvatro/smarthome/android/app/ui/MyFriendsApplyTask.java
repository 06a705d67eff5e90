/*
 * Loads a page of the user's friend list in the background and shows it in
 * MyFriends_ApplyActivity's pull-to-refresh list. page selects the mode: -1 is a pull refresh, 0
 * and 1 load the first page, and larger values load further pages. doInBackground calls
 * loadFriendPage off the main thread, and onPostExecute passes its list to showFriends. These
 * methods share friendList, friendApi, totalCount and the footer view with the activity and its
 * listeners.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ApplyAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

public class MyFriendsApplyTask extends AsyncTask {
	/**
	 * silent is true for refreshes; it skips the footer setup in onPreExecute and adds a second
	 * refresh-complete call in showFriends.
	 */
	boolean silent = false;
	int page = 0;
	boolean offline = false;
	final MyFriends_ApplyActivity activity;

	public MyFriendsApplyTask(MyFriends_ApplyActivity myfriends_applyactivity,
			int i, boolean b) {
		this.activity = myfriends_applyactivity;
		page = i;
		silent = b;
	}

	/**
	 * 分页
	 */
	@SuppressWarnings("unchecked")
	protected List<GroupInfo> loadFriendPage(String... params) {
		List<GroupInfo> fridendList = null;

		// Without a network no request is made, offline is set and null is returned, which
		// showFriends treats as no data.
		boolean netAvailable = HttpUtils.isNetworkAvailable(activity
				.getApplicationContext());
		// Values below 1 ask the server for page 1: page -1 or 0 requests page 1, and page 3
		// requests page 3.
		int pageIndex = page > 0 ? page : 1;
		if (netAvailable) {
			fridendList = NetApi.getMyFriendsList(pageIndex,
					AppContext.currentUserId, AppContext.currentUserName);
			switch (page) {
			// Further pages and refreshes keep only items not already in friendList, matched by
			// contains. An empty friendList keeps them all on a refresh; otherwise, if either list
			// is empty the result is an empty list, never null.
			default:

				// Matching uses List.contains, so GroupInfo equality decides duplicates: with
				// friendList holding A and B and a fetch of B and C, only C is returned.
				List<GroupInfo> list = new ArrayList<GroupInfo>();
				if (activity.friendList != null && activity.friendList.size() > 0
						&& fridendList != null && fridendList.size() > 0) {
					int size = fridendList.size();
					for (int i = 0; i < size; i++) {
						if (!activity.friendList.contains(fridendList.get(i))) {
							list.add(fridendList.get(i));
							System.out
									.println("listT---------size()" + list.size());
						}
					}
				}
				return list;
			case -1:
				List<GroupInfo> listT = new ArrayList<GroupInfo>();
				if (activity.friendList != null
						&& fridendList != null && fridendList.size() > 0) {
					int size = fridendList.size();
					for (int i = 0; i < size; i++) {
						if (!activity.friendList.contains(fridendList.get(i))) {
							listT.add(fridendList.get(i));
						}
					}
				}

				return listT;

			// Cases 0 and 1 return the fetched list only if it has items; otherwise control leaves
			// the switch and null is returned.
			case 0:
			case 1:
				if (fridendList != null && fridendList.size() > 0) {
					return fridendList;
				}
			}
		} else {
			offline = true;
			if (page == -1) {
			}
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	protected void showFriends(List<GroupInfo> fridendList) {

		// totalCount comes from AppContext.offset, and the load-more listener compares it with
		// page times 10 to decide whether more pages exist.
		activity.totalCount = AppContext.offset;
		// The refresh and progress indicators stop before the result is checked, so they also end
		// when nothing came back.
		activity.refreshListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);
		if (fridendList != null && fridendList.size() != 0) {

			// A first item with id 0 counts as an empty server answer: friendList becomes a new
			// empty list, and a fresh adapter over it replaces what was shown.
			if ((fridendList.size() <= 0)
					|| fridendList.get(0).getId() == 0) {
				activity.friendList = null;
				activity.friendList = new ArrayList<GroupInfo>();
				activity.friendApi = new ApplyAdapter(
						activity, activity.friendList, activity.listView);
				activity.refreshListView.setAdapter(activity.friendApi);
				activity.progressBar.setVisibility(View.GONE);

				return;
			}
			// The footer is added once, and only when at least 10 items arrived and no footer is
			// attached yet.
			if (fridendList.size() >= 10
					&& activity.listView.getFooterViewsCount() == 0)
				activity.listView.addFooterView(activity.loadingView);
			// A refresh with an existing adapter first clears friendList. If totalCount is 0 it
			// returns there, skipping the silent step below; otherwise the new items go to the top
			// of the adapter.
			if (page == -1 && activity.friendApi != null) {
				activity.friendList.clear();
				if (activity.totalCount == 0) {
					activity.progressBar.setVisibility(View.GONE);
					return;
				} else {

					activity.friendApi
							.prependItems(fridendList);
				}

			} else if (page == 0 || page == -1) {
				// First load, or a refresh with no adapter yet.
				activity.friendList = fridendList;
				activity.progressBar.setVisibility(View.GONE);

				activity.friendApi = new ApplyAdapter(
						activity, activity.friendList,
						activity.listView);
				System.out
						.println(activity.friendApi.getCount() + "====================PageTask========.getCount()---------------------------");

				activity.refreshListView.setAdapter(activity.friendApi);

			} else if (page == 1) {
				// Page 1 replaces the shown items: the adapter's items are cleared and refilled,
				// or an adapter is built when none exists. An exception here is only logged.
				try {
					activity.friendList = fridendList;
					if (activity.friendApi != null
							&& activity.friendApi.getItems() != null) {
						activity.friendApi.getItems().clear();
						activity.friendApi
								.appendItems(activity.friendList);
					} else {
						if (fridendList != null) {
							activity.friendApi = new ApplyAdapter(
									activity,
									activity.friendList,
									activity.listView);
							activity.refreshListView.setAdapter(activity.friendApi);

						}
					}

				} catch (Exception e1) {
					Log.e("PageTaskBiz_zhaobiao", e1.getMessage());
				}

			} else {
				// Pages above 1 append to the adapter built by an earlier load.
				activity.friendApi
						.appendItems(fridendList);

			}

			// For silent runs the refresh is marked complete again after the list has changed.
			if (silent) {
				activity.refreshListView.onRefreshComplete();

			}
		} else {
			// With no data, a toast appears only when offline and loading page 2 or later;
			// refreshes and first loads fail quietly.
			if (!HttpUtils.isNetworkAvailable(activity
					.getApplicationContext())) {
				if (page > 1) {
					Toast.makeText(activity, "net is not allow",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	protected void updateProgress(Integer... values) {
	}

	@Override
	protected Object doInBackground(Object... params) {

		// The parameters are cast to String[], but loadFriendPage does not read them.
		return loadFriendPage((String[]) params);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object list) {
		// Runs on the main thread with loadFriendPage's result, which may be null.
		showFriends((List<GroupInfo>) list);
	}

	@Override
	protected void onPreExecute() {

		// The central progress bar appears only while the list has no rows, so loading more keeps
		// the current rows visible without it.
		if (activity.listView.getCount() == 0) {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		// Non-silent runs reset the footer to its load-more text and show its spinner.
		if (!silent) {
			TextView text = (TextView) activity.loadingView
					.findViewById(R.id.getmore_tv_loadmore_text);
			text.setText(R.string.load_more);
			text.setVisibility(View.VISIBLE);

			ProgressBar progressBar = (ProgressBar) activity.loadingView
					.findViewById(R.id.getmore_pb_loadmore_progressbar);
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		// Progress values are passed to updateProgress, whose body is empty.
		updateProgress((Integer[]) values);
	}

}
