/*
 * Receives search replies and updates the event search activity's result list. It first dismisses
 * the loading dialog. It then shows a no-match notice, appends another page to the existing
 * adapter, or installs a new adapter for the first page.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;
import android.widget.ListAdapter;

import com.belvatro.smarthome.android.app.adapter.ActivityListAdapter;

import java.util.List;

import org.holoeverywhere.widget.Toast;

class PageTaskHandler extends Handler {
	final EventSearchResultActivity activity;
	private final String keyword;
	private final int pageIndex;

	PageTaskHandler(EventSearchResultActivity activity,String keyword,int pageIndex) {
		this.activity=activity;
		this.keyword=keyword;
		this.pageIndex=pageIndex;
	}

	public void handleMessage(Message msg) {
		activity.loadingDialog.dismiss();
		if (msg.what == 1) {// 成功获取网络数据
			activity.results = (List) msg.obj;
			// A first item with id 0 marks a search with no matches. The list is cleared instead
			// of showing that item.
			if (activity.results != null
					&& activity.results.size() > 0
					&& activity.results.get(0).getId() == 0) {
				Toast.makeText(activity,
						"没有查到与" + keyword + "相关内容", Toast.LENGTH_LONG).show();
				activity.resultAdapter = new ActivityListAdapter(activity,
						activity.results, activity.innerListView);
				activity.listView.setAdapter((ListAdapter)null);
				return;
			} 
			// A page after the first needs resultAdapter to have been set by an earlier first-page
			// reply.
			if(pageIndex>0){
				activity.resultAdapter.addItems(activity.results);
			}else{
				activity.resultAdapter = new ActivityListAdapter(activity,
						activity.results, activity.innerListView);
			System.out.println(activity.innerListView.getCount()+"====================PageTask========.getCount()---------------------------");
			activity.listView.setAdapter(activity.resultAdapter);
			}

		} else if (msg.what == 0) {// 没成功获取网络数据
			// A what 0 reply with a null obj shows nothing.
			if (msg.obj != null)
				Toast.makeText(activity,
						msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
			Toast.makeText(activity, "搜索失败", Toast.LENGTH_SHORT).show();
		} else if (msg.what > 1) {// 通知信息

		}
	}
}
