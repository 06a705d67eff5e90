/*
 * Loads one page of the user's followed groups (GroupInfo) in the background and merges it into
 * MyAttentionActivity's list. doInBackground calls queryPage, which fetches from NetApi and,
 * depending on page, drops entries already in activity.attentionList. onPostExecute passes that
 * list to showResult, which uses page to decide whether to replace, prepend to or append to the
 * adapter. Data moves only through the activity's fields: attentionList, attentionAdapter,
 * listView, contentListView, progressBar and footerView. onPreExecute shows the spinner or
 * load-more footer before any fetch.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.AttentionAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

public class AttentionPageTask extends AsyncTask {
	final MyAttentionActivity activity;
	boolean showProgress;
	/**
	 * Page selector: -1 and values above 1 filter duplicates against attentionList, while 0 and 1
	 * take the server page as it comes.
	 */
	int page;
	boolean noNetwork;

	public AttentionPageTask(MyAttentionActivity myAttentionActivity, int page, boolean showProgress) {
		super();
		this.showProgress = false;
		this.page = 0;
		noNetwork = false;
		activity = myAttentionActivity;
		this.page = page;
		this.showProgress = showProgress;

	}

	protected List<GroupInfo> queryPage(String params[]) {
		List<GroupInfo> listT = null;
		boolean netWorkFlag = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
		// The server is never asked for a page below 1, so page -1 or 0 requests page 1.
		int pageTemp = page;
		if (pageTemp <= 0)
			pageTemp = 1;
		if (netWorkFlag) {
			List<GroupInfo> result = NetApi.getMyFocusList(pageTemp, AppContext.currentUserId,
					AppContext.currentUserName);
			// Switches on the original page rather than pageTemp, so -1 keeps its own branch even
			// though it fetched page 1.
			switch (page) {
			// The result is empty, not null, when attentionList is null; otherwise it keeps only
			// server entries that contains (equals) does not find in attentionList.
			case -1:
				listT = new ArrayList<GroupInfo>();
				if (activity.attentionList != null) {
					if (result != null && result.size() > 0) {
						int size = result.size();
						for (int index = 0; index < size; index++) {
							if (!activity.attentionList.contains(result.get(index)))
								listT.add(result.get(index));
						}

					}
				}
				break;
			// An empty or null server reply leaves listT null here.
			case 0:
			case 1:
				if (result != null && result.size() > 0)
					listT = result;
				break;
			// For example, with attentionList [A, B] and a reply of [B, C], listT becomes [C]; an
			// empty attentionList yields an empty list.
			default:
				listT = new ArrayList<GroupInfo>();
				if (activity.attentionList != null && activity.attentionList.size() > 0) {
					if (result != null && result.size() > 0) {
						int size = result.size();
						for (int index = 0; index < size; index++) {
							// 筛选掉已经存在的数据，加在新的数据框上

							if (!activity.attentionList.contains(result.get(index))) {
								listT.add(result.get(index));
								System.out.println("listT---------size()" + listT.size());
							}
						}

					}
				}
				break;

			}

		} else {
			// With no network the result is null and noNetwork is set.
			noNetwork = true;
			if (this.page == -1) {
			}
		}

		return listT;
	}

	protected void showResult(List<GroupInfo> result) {
		activity.itemCount = AppContext.offset;
		activity.listView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);
		// For an empty or null result, a toast appears only when offline and past page 1; the list
		// is left untouched.
		if (result == null || result.size() == 0) {
			if (!HttpUtils.isNetworkAvailable(activity.getApplicationContext())) {
				if (page > 1)
					Toast.makeText(activity, "net is not allow", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			// A reply of 10 or more items adds the load-more footer, and the footer count check
			// keeps it from being added twice.
			if (result.size() >= 10) {
				if (activity.contentListView.getFooterViewsCount() == 0)
					activity.contentListView.addFooterView(activity.footerView);
			}
			// A -1 load with an adapter clears attentionList, then prepends the new items unless
			// itemCount (taken from AppContext.offset) is 0.
			if (page == -1 && activity.attentionAdapter != null) {
				activity.attentionList.clear();
				if (activity.itemCount == 0) {
					activity.progressBar.setVisibility(View.GONE);
					return;
				} else {
					activity.attentionAdapter.prependItems(result);

				}
			} else if (page == 0 || page == -1) {
				activity.attentionList = result;
				if (activity.attentionList.get(0).getId() == 0) {
					activity.progressBar.setVisibility(View.GONE);
					return;
				}
				activity.progressBar.setVisibility(View.GONE);
				activity.attentionAdapter = new AttentionAdapter(
						activity, activity.attentionList, activity.contentListView, activity);
				System.out.println(activity.attentionAdapter.getCount() + "====================PageTask========.getCount()---------------------------");
				activity.listView.setAdapter(activity.attentionAdapter);

			} else if (page == 1) {
				try {
					activity.attentionList = result;

					if (activity.attentionAdapter != null && activity.attentionAdapter.getItems() != null) {

						List<GroupInfo> items = activity.attentionAdapter.getItems();
						items.clear();
						activity.attentionAdapter.appendItems(activity.attentionList);
					} else {
						if (result != null) {
							activity.attentionAdapter = new AttentionAdapter(
									activity, activity.attentionList, activity.contentListView, activity);

							activity.listView.setAdapter(activity.attentionAdapter);
						}
					}
				} catch (Exception e) {
					Log.e("PageTaskBiz_zhaobiao", e.getMessage());
				}
			} else {

				// Pages above 1 need attentionAdapter to exist already.
				activity.attentionAdapter.appendItems(result);
			}
			if (showProgress) {
				activity.listView.onRefreshComplete();
			}
			return;
		}

	}

	protected void updateProgress(Integer progress[]) {
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Callers must pass a String[] to execute, because the varargs array itself is cast.
		return queryPage((String[]) params);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((List<GroupInfo>) result);
	}

	@Override
	protected void onPreExecute() {
		// The full-screen spinner appears only when the list shows nothing yet.
		if (activity.contentListView.getCount() == 0)
			activity.progressBar.setVisibility(View.VISIBLE);
		// Loads without showProgress reset the footer to its load-more text and show its small
		// progress bar.
		if (!showProgress) {
			TextView loadMoreView = (TextView) activity.footerView.findViewById(R.id.listview_foot_more);
			loadMoreView.setText(R.string.load_more);
			loadMoreView.setVisibility(View.VISIBLE);
			ProgressBar loadMorebar = (ProgressBar) activity.footerView.findViewById(R.id.listview_foot_progress);
			loadMorebar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onProgressUpdate(Object progress[]) {
		updateProgress((Integer[]) progress);
	}
}
