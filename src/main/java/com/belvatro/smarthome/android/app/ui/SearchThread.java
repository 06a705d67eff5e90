/*
 * Runs one search request off the main thread through AppContext.callServer with seven query
 * values. It posts a single Message to the given handler, which SearchResultHandler then decodes.
 * All fields are set once in the constructor, so each thread runs one request.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.List;

class SearchThread extends Thread {
	final ShareSearchActivity activity;
	private final int pageNo;
	private final String keyword;
	private final String userFlag;
	private final String typeFilter;
	private final String regionCode;
	private final String sortOrder;
	private final String statusFilter;
	private final Handler handler;
	
	SearchThread(ShareSearchActivity a, int page, String keyword,
			String userFlag, String typeFilter, String regionCode,
			String sortOrder, String statusFilter, Handler handler) {
		this.activity = a;
		this.pageNo = page;
		this.keyword = keyword;
		this.userFlag = userFlag;
		this.regionCode = regionCode;
		this.typeFilter = typeFilter;
		this.sortOrder = sortOrder;
		this.statusFilter = statusFilter;
		this.handler = handler;
	}

	@Override
	public void run() {
		// A new Message has what 0 and obj null; exceptions other than ApiException are posted with
		// what 0 and the exception as obj.
		Message msg = new Message();
		try {

			// Arguments go to callServer in the order pageNo, keyword, userFlag, typeFilter,
			// regionCode, sortOrder, statusFilter, whatever order the fields were assigned in.
			List<Project> list = ((AppContext) activity.getApplication()).callServer(pageNo,
					keyword, userFlag, typeFilter, regionCode, sortOrder,
					statusFilter);
			// A null list makes size() throw, and the generic catch below posts that with what 0.
			System.out.println("listEventq.size();;;;;;;;;;;" + list.size());
			msg.obj = list;
			msg.what = 1;
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (Exception e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.obj = e;
		}
		// Reached on every path, so the handler always gets exactly one message.
		handler.sendMessage(msg);
	}
}
