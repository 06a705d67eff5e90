/*
 * Runs an event search off the main thread and passes the outcome to the given Handler as a
 * Message. The app-level server call receives the keyword, time range, region, type, sort order,
 * status and page size. On success the Message has what 1 and the list in obj. On an ApiException
 * it has what -1 and the exception in obj.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

class EventSearchQueryThread extends Thread {
	final EventSearchResultActivity activity;
	private final String keyword, startTime, endTime, regionCode, typeCode,sortOrder, status, pageSize;
	private final Handler resultHandler;
	/**
	 * 加载最新数据线程
	 */
	EventSearchQueryThread(EventSearchResultActivity activity, String keyword, String startTime,
			String endTime, String allCityCode, String bizCode,String sortOrder, String status,
			String pageSize,  Handler resultHandler) {
		this.activity=activity;
		this.keyword=keyword;
		this.startTime=startTime;
		this.endTime=endTime;
		this.regionCode=allCityCode;
		this.typeCode=bizCode;
		this.sortOrder=sortOrder;
		this.status=status;
		this.pageSize=pageSize;
		this.resultHandler=resultHandler;
	}

	@Override
	public void run() {
		// A new Message starts with what 0 and obj null. Any failure other than ApiException keeps
		// those values, so the receiver gets what 0 with no payload.
		Message msg = new Message();
		try {
			List listEventq = ((AppContext)activity.getApplication()).callServer(keyword,
					startTime, endTime, regionCode, typeCode,sortOrder, status, pageSize);
			System.out.println("listEventq.size();;;;;;;;;;;"+listEventq.size());
				// Copies AppContext.retryLimit into the activity's pageNumber. The load-more
				// listener compares that value against pageSize times ten.
				activity.pageNumber=AppContext.retryLimit;//拿到一共多少条数据
			msg.obj = listEventq;
			msg.what = 1;
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}catch (Exception e2) {
			System.out.println("json 出了异常！!");
			e2.printStackTrace();
		}
		// Reached on success and on both failure paths, so each query produces one reply.
		resultHandler.sendMessage(msg);
	}
}
