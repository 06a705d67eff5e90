/*
 * Loads one page of comment entries for the current user off the main thread and merges it into
 * the list shown by My_AtMyActivity. loadType picks the mode: -1 is a pull refresh, 0 a first
 * load, 1 a manual reload, and 2 or more is both the page to fetch and the load-more mode.
 * doInBackground runs loadList, which fetches through NetApi and, for refresh and load more, drops
 * rows already in atMeList. onPostExecute hands the result to applyResult, which updates the
 * activity's list, adapter, footer and progress bar.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.MessageAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

/**
 * 根据类型获取相应列表数据
 * 
 */
public class MyAtMyLoadTask extends AsyncTask<String, Integer, List<CommentEntity>> {
	final My_AtMyActivity activity;// 持有一个activity引用
	/**
	 * When true, onPreExecute leaves the footer untouched and applyResult calls onRefreshComplete
	 * a second time at the end.
	 */
	boolean silent = false;
	/**
	 * Used as the page index when it is greater than 0, so -1, 0 and 1 all fetch page 1.
	 */
	int loadType = 0;
	boolean noNetwork = false;

	/***
	 * 构造函数，传递进来了一个activity
	 * 
	 * @param activity
	 *            当前的列表Activity
	 * @param loadType
	 *            下载的类型
	 * @param silent
	 *            执行时是否静默处理，即无需对界面更改
	 */
	public MyAtMyLoadTask(My_AtMyActivity activity, int loadType, boolean silent) {
		this.activity = activity;
		this.loadType = loadType;
		this.silent = silent;
	}

	/**
	 * 同步事件处理加载列表
	 */
	protected List<CommentEntity> loadList(String... params) {
		List<CommentEntity> newsdata = null;
		
		// The network is checked once before the request; without it no request is made and
		// loadList returns null.
		boolean isonet = HttpUtils.isNetworkAvailable(activity
				.getApplicationContext());
		int pageIndex = 1;

		if (loadType > 0) {
			pageIndex = loadType;
		}
		if (isonet) {
			newsdata = NetApi.getMyCommentAtList(pageIndex,
					AppContext.currentUserId, AppContext.currentUserName);
			// Case -1 and the default branch filter out rows already in atMeList; cases 0 and 1
			// return the page as fetched.
			switch (loadType) {
			case -1:// 说明是刷新
				// 只保留当前列表中还没有的数据
				List<CommentEntity> topnewslist = new ArrayList<CommentEntity>();// 顶部数据
				// 遍历上次的列表
				if (activity.atMeList != null && activity.atMeList.size() > 0) {
					// 和这次的列表
					if (newsdata != null && newsdata.size() > 0) {
						// 遍历从网络上取得的newsdata 数据，发现那些不存在的项
						for (int i = 0, l1 = newsdata.size(); i < l1; i += 1) {
							// contains() relies on CommentEntity.equals, so an item counts as already shown
							// only as that method defines it.
							if (!activity.atMeList.contains(newsdata.get(i))) { // 不存在就添加
								topnewslist.add(newsdata.get(i));
							}
						}
					}
				} else if (newsdata != null) {
					topnewslist.addAll(newsdata);
				}
				// Always a non-null list; when atMeList was null or empty, every fetched row is
				// returned since nothing is compared then.
				return topnewslist;
			// A null or empty page breaks out of the switch and returns null, which applyResult
			// treats as nothing to show.
			case 0:
			case 1:
				if (newsdata != null && newsdata.size() > 0) {
					return newsdata;
				}
				break;
			// Unlike case -1, rows are collected only when atMeList already has items, so an empty
			// atMeList yields an empty list here.
			default: // 返回更多列表数据给客户端
				// 去重
				List<CommentEntity> morenewlist = new ArrayList<CommentEntity>();
				// 遍历上次的列表
				if (activity.atMeList != null && activity.atMeList.size() > 0) {
					// 和这次的列表
					if (newsdata != null && newsdata.size() > 0) {
						// 遍历从网络上取得的newsdata 数据，发现那些不存在的项
						for (int i = 0, l1 = newsdata.size(); i < l1; i += 1) {
							if (!activity.atMeList.contains(newsdata.get(i))) { // 不存在就添加
								morenewlist.add(newsdata.get(i));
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
	 *            需要更新的列表
	 */
	protected void applyResult(List<CommentEntity> topnewslist) {
		// totalCount is copied from AppContext.myListCount on every result, including empty ones;
		// MyAtMyLoadMoreListener compares page * 10 against it.
		activity.totalCount = AppContext.myListCount;// 以这里的总数为准
		// 停止刷新
		activity.refreshListView.onRefreshComplete();
		activity.progressBar.setVisibility(View.GONE);

		// An empty result ends here, after the refresh state and progress bar have been stopped;
		// the offline toast shows only for load-more pages, loadType 2 and up.
		if (topnewslist == null || topnewslist.size() == 0) {
			if (!HttpUtils.isNetworkAvailable(activity
					.getApplicationContext())) {
				if (loadType > 1) {
					Toast.makeText(activity, "net is not allow",
							Toast.LENGTH_SHORT).show();
				}
			}
			return;
		}
		// The footer is attached once, the first time a page of 10 or more rows arrives while no
		// footer is present.
		if (topnewslist.size() >= 10
				&& activity.listView.getFooterViewsCount() == 0) {// 从无到有显示footView
			activity.listView.addFooterView(activity.loadMoreView);
		}

		if (loadType == -1) // 下拉刷新
		{

			activity.progressBar.setVisibility(View.GONE);
			if (activity.atMeList == null || activity.atMeList.size() == 0) {
				activity.atMeList = topnewslist;
				// An adapter is created only when the first row's getMinCount() is not 0;
				// otherwise the list is kept but nothing is bound.
				if (activity.atMeList.get(0).getMinCount() != 0) {
					activity.atMeApi = new MessageAdapter(activity, activity.atMeList ,activity.listView, "", "",activity);
					activity.refreshListView.setAdapter(activity.atMeApi);
				}
			} else if (activity.atMeList.get(0).getMinCount() != 0) {
				// When rows are already shown, the old list is cleared and the new rows are put in
				// front through the existing adapter.
				activity.atMeList.clear();
				activity.atMeApi.prependItems(topnewslist);
			}
		} else if (loadType == 0) { // 首次加载

			// A first load replaces atMeList outright; a first row with getMinCount() of 0 leaves
			// the adapter unset.
			activity.atMeList = topnewslist;
			
			activity.progressBar.setVisibility(View.GONE);
			if(activity.atMeList.get(0).getMinCount()!=0)
			{
				activity.atMeApi = new MessageAdapter(activity, activity.atMeList ,activity.listView, "", "",activity);
				System.out.println(activity.atMeApi.getCount()+ "====================PageTask========.getCount()---------------------------");
				activity.refreshListView.setAdapter(activity.atMeApi);
			}
			
		} else if (loadType == 1) { // 手动刷新
			// Reuses the adapter when it holds items, swapping its contents for the new page;
			// otherwise it builds and binds a new adapter. Exceptions are logged, not rethrown.
			try {
				activity.atMeList = topnewslist;
				// 如果以前加载过
				if (activity.atMeApi != null
						&& activity.atMeApi.getItems() != null) {
					activity.atMeApi.getItems().clear();
					// 向数据结构中添加最新的数据
					activity.atMeApi.appendItems(activity.atMeList);
				} else {// 以前没有加载过
					if (topnewslist != null) {
						activity.atMeApi = new MessageAdapter(activity, activity.atMeList , activity.listView, "", "", activity);
						// 初始化刷新列表
						activity.refreshListView.setAdapter(activity.atMeApi);
					}
				}

			} catch (Exception e) {
				Log.e("PageTaskBiz_zhaobiao", e.getMessage());

			}
		} else { // 上拉加载更多
			// Load more appends only the rows that loadList found missing from atMeList.
			activity.atMeApi.appendItems(topnewslist);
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
			// The spinner shows only while the list view has no rows, so later loads keep the
			// current rows on screen without it.
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		// 非静默加载时在底部显示加载状态
		if (!silent) {
			// Shows the footer's loading text and progress bar on the activity's loadMoreView,
			// whether or not that view is attached to the list yet.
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
	protected List<CommentEntity> doInBackground(String... params) {
		// Runs on a worker thread and reads activity.atMeList there for the duplicate check.
		return loadList(params);
	}

	/** 显示异步处理进度 */
	@Override
	protected void onProgressUpdate(Integer... values) {
		reportProgress(values);
	}

	/** 结束了这次异步的处理 */
	@Override
	protected void onPostExecute(List<CommentEntity> result) {
		// Runs on the main thread, so every view change happens in applyResult.
		applyResult(result);
	}

	/** 取消了这次的异步处理 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
}
