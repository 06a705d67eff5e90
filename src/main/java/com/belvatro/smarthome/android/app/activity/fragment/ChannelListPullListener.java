/*
 * Reacts to the channel list's pull gestures. A pull-down stamps the refresh time, clears the
 * reader, restores the load-more footer, leaves query mode and loads page 1. A pull-up pages the
 * query while in query mode. Otherwise it loads the next page through the reader, or it posts the
 * all-loaded footer when attachAndLoad returns false.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

/**
 * 刷新，加载更多
 *
 */
class ChannelListPullListener implements XListViewListener {
    final ChannelListFragment fragment;
    ChannelListPullListener(ChannelListFragment fragment) {
    	this.fragment=fragment;
    	}

    @Override
    public void onRefresh() {
	String label = DateUtils.formatDateTime(fragment.getActivity()
		.getApplicationContext(), System.currentTimeMillis(),
		DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
			| DateUtils.FORMAT_ABBREV_ALL);
	
	fragment.listView.setRefreshTime(label);// 刷新数据时间显示
	
	fragment.entityReader.reset();// clear
	fragment.uiHandler
		.post(new LoadMoreFooterTask(this));
	// Resetting lastTotalItemCount makes later paging counts start from an empty list again.
	fragment.lastTotalItemCount = 0;
	fragment.exitQueryMode();// 退出查询模式
	fragment.loadPage("1", fragment.pageSize);// 加载第一页
	fragment.listView.setAdapter(fragment.listAdapter);// 重新加载
	
	UIHandler.resetListView(fragment.listView);
	
	// pageNumber is reset only after page 1 has been requested, so the next pull-up hands "1" to
	// attachAndLoad before moving on to page 2.
	fragment.pageNumber = 1;
    }
    
    @Override
    public void onLoadMore() {
	if (fragment.isQueryMode()    ) {
	    fragment.onPageSelected();
	} else if (fragment.entityReader
		.attachAndLoad(fragment.listView,
			String.valueOf(fragment.pageNumber), fragment.pageSize)) {
	    // With pageNumber 1, a pull-up passes "1" to attachAndLoad and, if that returns true,
	    // raises pageNumber to 2 and loads page "2".
	    fragment.pageNumber += 1;
	    fragment.loadPage(String.valueOf(fragment.pageNumber),
		    fragment.pageSize);
	    UIHandler.resetListView(fragment.listView);
	} else {
	    fragment.uiHandler.post(new AllLoadedFooterTask(this));
	}
	
    }
}
