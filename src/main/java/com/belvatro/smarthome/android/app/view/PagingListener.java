/*
 * Pull-to-refresh and load-more callbacks that drive the fragment's paging state. A refresh clears
 * the loaded keys and items, resets the counters and reloads page 1. Load-more advances pageIndex
 * and requests the next page while the fragment's limit allows it.
 */
package com.belvatro.smarthome.android.app.view;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

/**
 * 监听列表中内容，基于请求时间，是否到达请求最大页面等情况的监听
 * 
 */
class PagingListener implements XListViewListener {

	final NetworkListFragment fragment;

	PagingListener(NetworkListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		String now = DateUtils.formatDateTime(fragment.getActivity(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		fragment.listView.setRefreshTime(now);
		fragment.keys.clear();
		fragment.items.clear();
		fragment.onRefreshStart();
		fragment.updateLoadState(true);
		fragment.lastTotalCount = 0;
		if (fragment.listView != null) {
			fragment.listView.setAdapter(fragment.adapter);
			UIHandler.resetListView(fragment.listView);
		}
		// pageIndex is set after this call, because the call passes page 1 explicitly.
		fragment.loadPage("1", String.valueOf(fragment.pageSize));
		fragment.pageIndex = 1;
	}

	@Override
	public void onLoadMore() {
		if (!fragment.hasMore()) {
			if (fragment.isWithinLimit(fragment.pageIndex, fragment.pageSize)) {
				// Example: with pageIndex 2, the index becomes 3 and page "3" is requested with
				// the same pageSize.
				fragment.pageIndex++;
				fragment.loadPage(String.valueOf(fragment.pageIndex), String.valueOf(fragment.pageSize));
			}
			// The load state is updated even when the limit stops a new request.
			fragment.updateLoadState(false);
		} else {
			fragment.onLoadCompleted();// 关闭载入更多
		}
	}

}
