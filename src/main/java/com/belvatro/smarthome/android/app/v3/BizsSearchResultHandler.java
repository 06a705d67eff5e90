/*
 * Handles, on the Handler's thread, the message that SearchRequestThread posts. It closes the
 * loading dialog and then fills the result list or shows a toast. what 1 carries the item list, 0
 * a text to show, and -1 a failure.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.ItemAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.widget.Toast;

import java.util.List;

class BizsSearchResultHandler extends Handler {

	final BizsSearchResultActivity activity;
	private final String keyword;
	private final int bizType;

	BizsSearchResultHandler(BizsSearchResultActivity activity, String keyword,
			int bizType) {
		super();
		this.activity = activity;
		this.keyword = keyword;
		this.bizType = bizType;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {

		// The dialog is dismissed before any branch, so it closes for every outcome, including
		// failures and empty lists.
		activity.loadingDialog.dismiss();
		if (msg.what == 1) {// 成功
			activity.results = (List) msg.obj;
			System.out.println(activity.results.size());
			// An empty list changes nothing: there is no toast and no adapter update.
			if (activity.results.size() > 0) {

				// A first item whose id is 0 is treated as "nothing found" (the parser sets no count).
				if (activity.results.get(0).getItemId() == 0) {
					Toast.makeText(activity,
							"没有查到与" + keyword + "相关内容", Toast.LENGTH_SHORT).show();
				} else {
					// The total comes from the shared AppContext.unreadCount.
					// BizsResultRefreshListener compares it with currentPage*10 to detect the last
					// page.
					activity.pageNumber=AppContext.unreadCount;
					 // A positive bizType appends the page to the existing resultAdapter, which
					 // must already be set. Otherwise a new ItemAdapter replaces the list's
					 // contents.
					 if(bizType>0){
						 activity.resultAdapter.appendItems(activity.results);
					 }else{
						 activity.resultAdapter = new ItemAdapter(activity, activity.results, activity.innerListView, "", activity, null);  
						 System.out.println(new StringBuilder(activity.resultAdapter.getCount()+"").append("====================PageTask========.getCount()---------------------------").toString());
						 activity.listView.setAdapter(activity.resultAdapter);
						 
					 }
					
				}
			}
		} else if (msg.what == 0) {// 失败
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG)
					.show();
		} else if (msg.what == -1) {
			Toast.makeText(activity, "搜索失败", Toast.LENGTH_SHORT).show();
			
		}

	}
}
