/*
 * Background thread that runs one business search through AppContext.fetchItems with the stored
 * filter values and posts the outcome to the given Handler. A successful call sends what 1 with
 * the item list as obj, and any Exception sends what -1 with the exception as obj. In both cases a
 * single message is sent at the end of run.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

class SearchRequestThread extends Thread {

	final BizsSearchResultActivity activity;
	private final String keyword;
	private final String area;
	private final String category;
	private final String sortOrder;
	private final String cityCode;
	private final String pageSize;
	private final Handler handler;

	SearchRequestThread(BizsSearchResultActivity activity, String keyword,
			String area, String category, String sortOrder, String cityCode,
			String pageSize, Handler handler) {
		super();
		this.activity = activity;
		this.keyword = keyword;
		this.area = area;
		this.category = category;
		this.sortOrder = sortOrder;
		this.cityCode = cityCode;
		this.pageSize = pageSize;
		this.handler = handler;
	}



	@Override
	public void run() {
		// One Message is filled in on whichever path runs and sent once after the try block.
		Message message = new Message();// 返回服务器消息
		try {
			List listEvent = ((AppContext) activity.getApplication())
					.fetchItems(keyword, area,
							category, sortOrder, cityCode, pageSize);
			// A null list from fetchItems throws here, and the general catch below reports it as
			// what -1.
			System.out.println("listEventq.size();;;;;;;;;;;" + listEvent.size());
			message.obj = listEvent;
			message.what = 1; 
		} catch (ApiException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		}catch (Exception e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			// what 0 with a null obj would crash the handler
			message.what = -1;
			message.obj = e;
		}
		handler.sendMessage(message);// 执行耗时的方法之后发送消给handler
	}

}
