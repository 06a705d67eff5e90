/*
 * Loads one page of the current user's shared posts off the main thread and merges it into the
 * list shown by MyShareActivity. loadType picks the mode: -1 is a pull refresh, 0 a first load, 1
 * a manual reload, and 2 or more is both the page number and the load-more mode; -1, 0 and 1 fetch
 * page 1. loadList fetches through NetApi and drops rows already in shareList for refresh and load
 * more. applyResult then updates the activity's list, PostAdapter, footer and progress bar on the
 * main thread.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.PostAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.ArrayList;
import java.util.List;


/**
 * 根据类型获取相应分享列表数据
 * 
 * 
 */
public class MyShareLoadTask extends AsyncTask<String, Integer, List<Project>> {
	final MyShareActivity activity;// 持有一个activity引用
	/**
	 * When true, onPreExecute skips the footer loading state and applyResult calls
	 * onRefreshComplete once more at the end.
	 */
	boolean silent = false;
	int loadType = 0;
	boolean noNetwork = false;

	/***
	 * 构造函数，传递进来了一个activity
	 * 
	 * @param activity
	 *            当前的分享列表Activity
	 * @param loadType
	 *            下载的类型
	 * @param silent
	 *            执行时是否静默处理，即无需对界面更改
	 */
	public MyShareLoadTask(MyShareActivity activity, int loadType, boolean silent) {
		this.activity = activity;
		this.loadType = loadType;
		this.silent = silent;
	}

	/**
	 * 同步事件处理加载列表
	 */
	protected List<Project> loadList(String... params) {
		List<Project> lvShareData = null;

		// Without a network no request is made and loadList returns null.
		boolean isonet = HttpUtils.isNetworkAvailable(activity
				.getApplicationContext());
		int pageIndex = 1;

		if (loadType > 0) {
			pageIndex = loadType;
		}
		if (isonet) {
			lvShareData = NetApi.getMyShareList(pageIndex,
					AppContext.currentUserId,AppContext.currentUserName);
			System.out.println("listsharejiShu=========size()"+(lvShareData == null ? 0 : lvShareData.size()));
			switch (loadType) {
			case -1:// 说明是刷新
				// 只保留当前列表中还没有的数据
				List<Project> topnewslist = new ArrayList<Project>();// 顶部数据
				// 遍历上次的分享列表
				if (activity.shareList != null && activity.shareList.size() > 0) {
					// 和这次的分享列表
					if (lvShareData != null && lvShareData.size() > 0) {

						// 遍历从网络上取得的数据，发现那些不存在的分享
						for (int i = 0, l1 = lvShareData.size(); i < l1; i += 1) {
							// contains() relies on Project.equals, so that method decides what
							// counts as a duplicate.
							if (!activity.shareList.contains(lvShareData.get(i))) { // 不存在就添加
								topnewslist.add(lvShareData.get(i));
							}
						}
					}
				} else if (lvShareData != null) {
					topnewslist.addAll(lvShareData);
				}
				// Always a non-null list here; when shareList was null or empty, every fetched row
				// is returned since nothing is compared then.
				return topnewslist;
			case 0:
			case 1:
				// A null or empty page breaks out of the switch and returns null; applyResult then
				// shows nothing.
				if (lvShareData != null && lvShareData.size() > 0) {
					return lvShareData;
				}
				break;
			// Rows are collected only when shareList already has items, so an empty shareList
			// gives an empty result even when the server sent rows.
			default: // 返回更多列表数据给客户端
				// 去重
				List<Project> morenewlist = new ArrayList<Project>();
				// 遍历上次的分享列表数据
				if (activity.shareList != null && activity.shareList.size() > 0) {
					// 和这次的分享列表
					if (lvShareData != null && lvShareData.size() > 0) {

						// 遍历从网络上取得的数据，发现那些不存在的分享
						for (int i = 0, l1 = lvShareData.size(); i < l1; i += 1) {
							if (!activity.shareList.contains(lvShareData.get(i))) { // 不存在就添加
								morenewlist.add(lvShareData.get(i));
								System.out.println("listT---------size()"+morenewlist.size());
							}
						}
					}
				}
				return morenewlist;
			}
		} else {
			// 没有网络
			noNetwork = true;
			if (loadType == -1) {
			}
		}
		return null;
	}

	/**
	 * 异步，结果处理事件
	 * 
	 * @param topnewslist
	 *            需要更新的分享列表
	 */
	protected void applyResult(List<Project> topnewslist) {
		// totalCount takes AppContext.errorCount on every result, empty or not; the refresh branch
		// below checks it for 0.
		activity.totalCount = AppContext.errorCount;// 以这里的总数为准
		// 停止刷新
		activity.refreshListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);

		// An empty result ends here, after the refresh state and progress bar have been cleared;
		// the offline toast appears only for load-more pages, loadType 2 and up.
		if (topnewslist == null || topnewslist.size() == 0) {
			if (!HttpUtils.isNetworkAvailable(activity
					.getApplicationContext())) {
				if (loadType > 1) {
					org.holoeverywhere.widget.Toast.makeText(
							activity, "net is not allow", Toast.LENGTH_SHORT)
							.show();
				}
			}
			return;
		}
		// The footer is attached once, the first time a page of at least 10 rows arrives.
		if (topnewslist.size() >= 10
				&& activity.listView.getFooterViewsCount() == 0) {// 从无到有显示footView
			activity.listView.addFooterView(activity.loadMoreView);
		}

		// A pull refresh after an empty first load shows its rows as a first load does.
		if (loadType == -1 && activity.shareList.size() == 0) {
			activity.shareList = topnewslist;
			// An adapter is created only when the first row's getStatus() is not 0.
			if (activity.shareList.get(0).getStatus() != 0) {
				activity.shareApi = new PostAdapter(this.activity.getApplicationContext(),
						activity.shareList, activity.listView);
				activity.refreshListView.setAdapter(activity.shareApi);
			}
		} else if (loadType == -1) // 下拉刷新
		{
			// shareList is emptied before the totalCount check, so a refresh that sees totalCount
			// 0 leaves it empty and adds nothing.
			activity.shareList.clear();
			// 显示的是总数，为0，说明没有数据
			if (activity.totalCount == 0) {
				activity.progressBar.setVisibility(View.GONE);
				return;
			}
			// New rows are put in front through the adapter, and only when an adapter already
			// exists.
			if (activity.shareApi != null) {
				activity.shareApi.prependPosts(topnewslist);
			}
		} else if (loadType == 0) { // 首次加载

			activity.shareList = topnewslist;
			// A first load whose first row has status 0 keeps the list but binds no adapter.
			if (activity.shareList.get(0).getStatus() == 0) {
				activity.progressBar.setVisibility(View.GONE);
				return;
			}
			activity.progressBar.setVisibility(View.GONE);
			// The adapter is built with the application context rather than the activity.
			activity.shareApi = new PostAdapter(this.activity.getApplicationContext(),
					activity.shareList, activity.listView);
			System.out.println(activity.shareApi.getCount()+"============ -----------------");
			activity.refreshListView.setAdapter(activity.shareApi);

		} else if (loadType == 1) { // 手动刷新
			// Reuses an existing adapter by clearing its posts and appending the new page;
			// otherwise it builds and binds a new one. Exceptions are logged with their message.
			try {
				activity.shareList = topnewslist;
				// 如果以前加载过
				if (activity.shareApi != null&& activity.shareApi.getPosts() != null) {
					activity.shareApi.getPosts().clear();
					// 向数据结构中添加最新的数据
					activity.shareApi.appendPosts(activity.shareList);
				} else {// 以前没有加载过
					if (topnewslist != null) {
						activity.shareApi = new PostAdapter(
								this.activity.getApplicationContext(), activity.shareList, activity.listView);
						// 初始化刷新列表
						activity.refreshListView.setAdapter(activity.shareApi);
					}
				}

			} catch (Exception e) {
				Log.e("PageTaskEvent_niming", e.getMessage());

			}
		} else if (activity.shareApi != null) { // 上拉加载更多
			activity.shareApi.appendPosts(topnewslist);
		}// 加载更多结束

		// 静默加载时再结束一次刷新状态
		if (silent) {
			activity.refreshListView.onRefreshComplete();
		}

	}

	/**
	 * 返回进程条的状态
	 * 
	 * @param values
	 */
	protected void reportProgress(Integer... values) {
	}

	/** 一次执行开始 */
	@Override
	protected void onPreExecute() {
		// 刚开始进行，进程条显示
		if (activity.listView.getCount() == 0) {
			// The spinner shows only while the list view is empty.
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		// 非静默加载时在底部显示加载状态
		if (!silent) {
			// Non-silent loads show the footer's loading text and progress bar, whether or not the
			// footer is attached yet.
			TextView lblMore = (TextView) activity.loadMoreView
					.findViewById(R.id.listview_foot_more);
			lblMore.setText(R.string.load_ing);
			lblMore.setVisibility(View.VISIBLE);
			ProgressBar loadMoreProgress = (ProgressBar) activity.loadMoreView
					.findViewById(R.id.listview_foot_progress);
			loadMoreProgress.setVisibility(View.VISIBLE);// 进行进度刷新
		}
	}

	/** 执行异步处理 */
	@Override
	protected List<Project> doInBackground(String... params) {
		// Runs on a worker thread and reads activity.shareList there for the duplicate check.
		return loadList(params);
	}

	/** 显示异步处理进度 */
	@Override
	protected void onProgressUpdate(Integer... values) {
		reportProgress(values);
	}

	/** 结束了这次异步的处理 */
	@Override
	protected void onPostExecute(List<Project> result) {
		// Runs on the main thread, where applyResult may change views.
		applyResult(result);
	}

	/** 取消了这次的异步处理 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
}
