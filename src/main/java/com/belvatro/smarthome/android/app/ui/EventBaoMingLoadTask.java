/*
 * Loads one page of registrants with NetApi.getEventList on a background thread and merges it into
 * the participants and list adapter of EventBaoMingListActivity on the UI thread. The page number
 * picks the mode: -1 is a pull refresh whose unseen records go to the top, 0 is a first load that
 * builds the adapter, 1 is a reload that replaces the list, and anything above 1 is a load-more
 * that appends unseen records. isSilent hides the footer's loading text and lets the task end the
 * pull-to-refresh animation.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EnrollListAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.DeviceRecord;
import com.belvatro.smarthome.android.app.common.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 异步加载任务 - {@link EventBaoMingListActivity} - 参展报名列表
 * 
 * @see AsyncTask
 * 
 */
public class EventBaoMingLoadTask extends AsyncTask<String, Integer, List<DeviceRecord>> {
	
	/**
	 * The task reads and writes the activity's participants, listAdapter and pageIndex directly,
	 * so those fields change when it finishes.
	 */
	final EventBaoMingListActivity activity;
	
	/**
	 * 下拉刷新任务， 不显示加载更多的提示
	 */
	boolean isSilent = false;
	/**
	 * 任务执行的页号， 所有任务都是针对指定页号的操作
	 */
	int page = 0;
	/**
	 * 网络异常标志
	 */
	boolean netError = false;

	/**
	 * 创建分页任务
	 * 
	 * @param activity
	 * @param page
	 * @param isSilent
	 */
	public EventBaoMingLoadTask(EventBaoMingListActivity activity ,int page, boolean isSilent) {
		super();
		this.activity = activity;
		this.page = page;
		this.isSilent = isSilent;
	}

	/**
	 * Runs on the background thread and returns null when offline, or when page 0 or 1 gets no
	 * records; pages -1 and 0 both request page 1 from the server.
	 */
	protected List<DeviceRecord> fetchRegistrants(String... params) {
		List<DeviceRecord> result = null;
		boolean networkOk = HttpUtils
				.isNetworkAvailable(activity.getApplicationContext());
		int pageNo = page > 0 ? page :1;  //默认加载第一页
		if (networkOk){
			List<DeviceRecord> eventList = NetApi
					.getEventList(pageNo, activity.activityId+"");
			switch (page) {
			// 下拉刷新
			case -1:
				result = new ArrayList<DeviceRecord>();
				// Keeps only records whose id is not already in participants. With no
				// participants every fetched record is kept.
				if (activity.participants != null && activity.participants.size() > 0){
					// Example: with shown ids 5 and 6 and fetched ids 4, 5 and 6, only record 4 is
					// kept.
					List<Integer> shownIds = new ArrayList<Integer>();
					for (DeviceRecord shown : activity.participants) shownIds.add(shown.getId());
					if (eventList != null && eventList.size() > 0){
						for (int i = 0, size = eventList.size(); i < size; ++i){
							if (!shownIds.contains(eventList.get(i).getId())){
								result.add(eventList.get(i));
							}
						}
					}
				} else if (eventList != null) {
					result.addAll(eventList);
				}
				break;
			// 刷新和获取指定页的数据
			case 0:
			case 1:
				// Pages 0 and 1 take the fetched list as it is, with no duplicate check.
				if (eventList != null && eventList.size() > 0)
					result = eventList;
				break;
			// 加载更多列表
			default:
				result = new ArrayList<DeviceRecord>();
				// Unlike a pull refresh, a load-more with no participants yet keeps nothing, so an
				// empty list is returned.
				if (activity.participants != null && activity.participants.size() > 0){
					List<Integer> shownIds = new ArrayList<Integer>();
					for (DeviceRecord shown : activity.participants) shownIds.add(shown.getId());
					if (eventList != null && eventList.size() > 0){
						for (int i = 0, size = eventList.size(); i < size; ++i){
							if (!shownIds.contains(eventList.get(i).getId())){
								result.add(eventList.get(i));
								System.out.println("listT---------size()"+result.size());
							}
						}
					}
				}
				break;
			}
		} else {
			// Offline, the result stays null and netError is set.
			netError = true;
			if (page == -1) {
			}
		}
		return result;
	}

	/**
	 * Runs on the UI thread with the list from fetchRegistrants and hides the loading bar before
	 * taking any branch.
	 */
	protected void showRegistrants(List<DeviceRecord> registrants) {
		// 隐藏Loading图片
		activity.loadingBar.setVisibility(View.GONE);
		if (registrants == null || registrants.size() == 0) {
			activity.refreshListView.onRefreshComplete();
			// A load-more page that brought nothing is asked for again by the next load-more.
			if (page > 1) {
				// For example, an empty page 3 sets pageIndex to 2, and the next load-more raises
				// it back to 3.
				activity.pageIndex = page - 1;
			}
			if (!HttpUtils
					.isNetworkAvailable(activity.getApplicationContext())) {
				if (page > 1) {// 加载更多时提示网络不可用
					org.holoeverywhere.widget.Toast.makeText(activity.getApplicationContext(),
							"net is not allow",
							org.holoeverywhere.widget.Toast.LENGTH_SHORT)
							.show();
				}
			}
		} else if (registrants.size() > 0
				&& registrants.get(0).getId() == 0) {
			// A first record with id 0 is not merged; instead a new adapter is built over the
			// participants already held.
			activity.loadingBar.setVisibility(View.GONE);
			activity.listAdapter = new EnrollListAdapter(
					activity.getApplicationContext(),activity.participants,
					activity.listView, activity.activityId);// 
			System.out
					.println(activity.listAdapter.getCount()
							+ "====================eventListAdapterZhanHui========.getCount()---------------------------");
			activity.refreshListView.setAdapter(activity.listAdapter);

		} else {
			// 数据量达到 10 条时添加加载更多的底部视图
			if (registrants.size() >= 10) {
				// Checking the footer count keeps the load-more footer from being added twice.
				if (activity.listView.getFooterViewsCount() == 0)
					activity.listView.addFooterView(activity.headerLayout);
			}
			if (page == -1 && activity.listAdapter != null) {
				// New records from a pull refresh are inserted in place at the top of the
				// existing participants.
				activity.participants.addAll(0, registrants);
				activity.listAdapter.notifyDataSetChanged();
			} else if (page == 0 || page == -1) {
				// First load, or a pull refresh with no adapter yet, replaces the list reference
				// and builds a new adapter around it.
				activity.participants = registrants;
				activity.loadingBar.setVisibility(View.GONE);
				activity.listAdapter = new EnrollListAdapter(activity.getApplicationContext(),
						activity.participants, activity.listView, activity.activityId);// 
				System.out
						.println(activity.listAdapter.getCount()
								+ "====================eventListAdapterZhanHui========.getCount()---------------------------");
				activity.refreshListView.setAdapter(activity.listAdapter);
			} else if (page == 1) {
				try {
					// 用第一页的报名者替换列表内容
					activity.participants = registrants;
					// An existing adapter is emptied and refilled with the new list, so the list
					// view keeps the same adapter.
					if (activity.listAdapter != null
							&& activity.listAdapter.getItems() != null) {
						activity.listAdapter.getItems().clear();
						activity.listAdapter.addItems(activity.participants);
					} else {
						if (registrants != null) {
							activity.listAdapter = new EnrollListAdapter(activity.getApplicationContext(),
									activity.participants, activity.listView, activity.activityId);//
							activity.refreshListView.setAdapter(activity.listAdapter);
						}
					}
				} catch (Exception e) {
					Log.e("PageTaskEvent_ZhanHui", e.getMessage());
				}
			} else {
				// Pages above 1 append to the adapter built by an earlier load, which must
				// therefore exist.
				activity.listAdapter.addItems(registrants);
			}
			// Only silent tasks, such as the pull refresh, end the pull-to-refresh animation here.
			if (isSilent) {
				activity.refreshListView.onRefreshComplete();
			}
			// The header shows AppContext.maxCount, not the size of the loaded list.
			activity.headerView.setText("总报名人数" + AppContext.maxCount + "人");
		}
	}

	protected void onProgressStep(Integer... progresses) {
	}

	@Override
	protected List<DeviceRecord> doInBackground(String... params) {
		// params are passed on, but fetchRegistrants does not read them.
		return fetchRegistrants(params);
	}

	/* Called when the task is cancelled. */
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	/* Called after doInBackground method. */
	@Override
	protected void onPostExecute(List<DeviceRecord> result) {
		showRegistrants(result);
	}

	/* Called before doInBackground method. */
	@Override
	protected void onPreExecute() {
		//加载更多转圈图片显示
		if (activity.listView.getCount() == 0)
			// 显示Loading图片
			activity.loadingBar.setVisibility(View.VISIBLE);
		// Non-silent tasks show the load-more text and spinner in the footer layout; the loading
		// bar only shows while the list is empty.
		if (!isSilent) {
			TextView loadingTxt = (TextView) activity.headerLayout.findViewById(R.id.home_more);
			loadingTxt.setText(R.string.loadmore_text);
			loadingTxt.setVisibility(View.VISIBLE);
			ProgressBar pb = (ProgressBar) activity.headerLayout.findViewById(R.id.more_progressbar);
			pb.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progresses) {
		onProgressStep(progresses);
	}
}
