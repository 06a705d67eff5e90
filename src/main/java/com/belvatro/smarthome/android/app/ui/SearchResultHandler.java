/*
 * Applies a SearchThread outcome to the shared ShareSearchActivity state on the main thread. It
 * stores the list in results, saves the paging total in searchType, and either appends to the
 * existing adapter or builds a new one and sets it on resultList. The page and keyword are fixed
 * per handler by the caller, and the keyword is used only in the no-results toasts.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.ShareListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Project;

import org.holoeverywhere.widget.Toast;

import java.util.List;

/**
 * Handles SearchThread messages on the main thread: 1 carries a result list, 0 carries text for a
 * toast, and -1 shows a failure notice.
 */
class SearchResultHandler extends Handler {
	final ShareSearchActivity activity;
	private final int page;
	private final String keyword;
	
	SearchResultHandler(ShareSearchActivity activity, String keyword, int page) {
		this.activity = activity;
		this.keyword = keyword;
		this.page = page;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress dialog is dismissed for every message code, failures included.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {

			activity.results = (List<Project>) msg.obj;
			System.out.println(activity.results.size());
			if (activity.results.size() == 0) {
				activity.loadingBar.setVisibility(View.GONE);
				Toast.makeText(activity, "没有查到" + keyword + "相关内容", Toast.LENGTH_SHORT).show();
			} else {
				// A list whose first item has status 0 counts as no results, even though it is not
				// empty.
				if(activity.results.get(0).getStatus()==0)
				{
					activity.loadingBar.setVisibility(View.GONE);
					Toast.makeText(activity, "没有查到与" + keyword + "相关内容", Toast.LENGTH_SHORT)
					.show();
				}else{
				// The total used by ShareSearchLoadMoreListener for paging is taken from
				// AppContext.errorCount.
				activity.searchType = AppContext.errorCount;
				System.out.println("searchNum------------" + activity.searchType);
				// A positive page appends to resultAdapter, so that adapter must already exist
				// from an earlier load with page 0 or less.
				if (page > 0)
					activity.resultAdapter.appendItems(activity.results);
				else {
					activity.loadingBar.setVisibility(View.GONE);
					activity.resultAdapter = new ShareListAdapter(activity.getApplicationContext(), activity.results, activity.resultListView,activity);
					System.out.println(activity.resultAdapter.getCount()+"====================PageTask========.getCount()---------------------------");
					activity.resultList.setAdapter(activity.resultAdapter);
				}
				}
			}
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
			Toast.makeText(activity, "搜索失败", Toast.LENGTH_SHORT).show();
		}
	}
}
