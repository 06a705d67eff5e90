/*
 * Fetches a page through NetApi.getMyFocusedList in the background and shows it in
 * MyNewFansActivity. It shares fansList, fansApi, totalCount and the load-more footer with the
 * activity and its listeners. page -1 is a pull refresh, 0 and 1 load the first page, and higher
 * values load more. onPostExecute hands loadFriendPage's result to showFriends, which prepends,
 * rebuilds, replaces or appends depending on page.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.FollowAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

public class MyNewFansTask extends AsyncTask {
	boolean silent = false;
	int page = 0;
	boolean offline = false;
	final MyNewFansActivity activity;

	public MyNewFansTask(MyNewFansActivity mynewfansactivity, int i, boolean b) {
		activity = mynewfansactivity;
		page = i;
		silent = b;
	}

	/**
	 * 分页
	 */
	@SuppressWarnings("unchecked")
	protected List<GroupInfo> loadFriendPage(String... params) {
		List<GroupInfo> fridendList = null;

		boolean netAvailable = HttpUtils.isNetworkAvailable(activity
				.getApplicationContext());
		// Any value below 1 asks for server page 1: page -1 or 0 requests page 1, and page 4
		// requests page 4.
		int pageIndex = page > 0 ? page : 1;
		if (netAvailable) {
			fridendList = NetApi.getMyFocusedList(pageIndex,
					AppContext.currentUserId, AppContext.currentUserName);
			switch (page) {
			// Refreshes and further pages keep only items missing from fansList. An empty fansList
			// keeps them all on a refresh; otherwise an empty fansList or an empty result yields an
			// empty list, not null.
			default:

				// Matching uses List.contains, so GroupInfo equality decides duplicates: with
				// fansList holding A and B and a fetch of B and C, only C is returned.
				List<GroupInfo> list = new ArrayList<GroupInfo>();
				if (activity.fansList != null && activity.fansList.size() > 0
						&& fridendList != null && fridendList.size() > 0) {
					int size = fridendList.size();
					for (int i = 0; i < size; i++) {
						if (!activity.fansList.contains(fridendList.get(i))) {
							list.add(fridendList.get(i));
							System.out.println(""
									+ ("listT---------size()" + list.size()));
						}
					}
				}
				return list;
			case -1:
				List<GroupInfo> listT = new ArrayList<GroupInfo>();
				if (activity.fansList != null
						&& fridendList != null && fridendList.size() > 0) {
					int size = fridendList.size();
					for (int i = 0; i < size; i++) {
						if (!activity.fansList.contains(fridendList.get(i))) {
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
			// Offline, no request is made, offline is set and null comes back.
			offline = true;
			if (page == -1) {
			}
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	protected void showFriends(List<GroupInfo> fridendList) {

		// totalCount comes from AppContext.offset and feeds the load-more listener's last-page
		// test.
		activity.totalCount = AppContext.offset;
		// The refresh and progress indicators stop before the result is checked, so they end on
		// failure too.
		activity.refreshListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);
		if (fridendList != null && fridendList.size() != 0) {

			// The footer is added once, when at least 10 items arrived and none is attached yet.
			if (fridendList.size() >= 10
					&& activity.listView.getFooterViewsCount() == 0)
				activity.listView.addFooterView(activity.loadMoreView);
			// A refresh with an existing adapter empties fansList. If totalCount is 0 it returns
			// there; otherwise the new items go to the top of the adapter.
			if (page == -1 && activity.fansApi != null) {
				activity.fansList.clear();
				if (activity.totalCount == 0) {
					activity.progressBar.setVisibility(View.GONE);
					return;
				} else {

					activity.fansApi
							.prependItems(fridendList);
				}

			}

			else if (page == 0 || page == -1) {
				activity.fansList = fridendList;
				// First load, or a refresh with no adapter yet. A first item with id 0 counts as
				// no data, and no adapter is built in that case.
				if (activity.fansList.get(0).getId() == 0) {
					activity.progressBar.setVisibility(View.GONE);
					return;
				}
				activity.progressBar.setVisibility(View.GONE);

				activity.fansApi = new FollowAdapter(activity,
						activity.fansList, activity.listView, activity);

				System.out
						.println(activity.fansApi.getCount() + "====================PageTask========.getCount()---------------------------");

				activity.refreshListView.setAdapter(activity.fansApi);

			} else if (page == 1) {
				// Page 1 refills the adapter's items, or builds an adapter when none exists;
				// exceptions here are only logged.
				try {
					activity.fansList = fridendList;
					if (activity.fansApi != null
							&& activity.fansApi.getItems() != null) {
						activity.fansApi.getItems().clear();
						activity.fansApi.appendItems(activity.fansList);
					} else {
						if (fridendList != null) {
							activity.fansApi = new FollowAdapter(activity,
									activity.fansList, activity.listView,
									activity);
							activity.refreshListView.setAdapter(activity.fansApi);

						}
					}

				} catch (Exception e1) {
					Log.e("PageTaskBiz_zhaobiao", e1.getMessage());
				}

			} else {
				// Higher pages append to the adapter from an earlier load.
				activity.fansApi
						.appendItems(fridendList);

			}

			// Silent runs signal refresh completion once more after updating.
			if (silent) {
				activity.refreshListView.onRefreshComplete();

			}
		} else {
			// Empty or null results show a toast only when offline and page is 2 or more.
			if (!HttpUtils.isNetworkAvailable(activity
					.getApplicationContext())) {
				if (page > 1) {
					Toast.makeText(activity, "net is not allow",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	protected void onProgressUpdate(Integer... values) {
	}

	@Override
	protected Object doInBackground(Object... params) {

		// params are cast to String[], but loadFriendPage does not read them.
		return loadFriendPage((String[]) params);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object list) {
		showFriends((List<GroupInfo>) list);
	}

	@Override
	protected void onPreExecute() {

		// The progress bar shows only while the list is empty.
		if (activity.listView.getCount() == 0) {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		// Non-silent runs reset the footer text and show its spinner.
		if (!silent) {
			TextView text = (TextView) activity.loadMoreView
					.findViewById(R.id.getmore_tv_loadmore_text);
			text.setText(R.string.load_more);
			text.setVisibility(View.VISIBLE);

			ProgressBar progressBar = (ProgressBar) activity.loadMoreView
					.findViewById(R.id.getmore_pb_loadmore_progressbar);
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		// The Object varargs are forwarded to the Integer overload, whose body is empty.
		onProgressUpdate((Integer[]) values);
	}

}
