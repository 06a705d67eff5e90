/*
 * Fetches one page of items off the UI thread through AppContext.fetchItems, using the six search
 * strings given to the constructor, and always posts exactly one Message to the handler. A fetched
 * list arrives as what 1. An ApiException arrives as what -1 with the exception as obj. Any other
 * exception leaves the message at its defaults, what 0 and a null obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

 class BizSearchThread extends  Thread  {
	
	

	private final String keyword;
	private final String sortKey;
	private final Handler handler;

	final BizSearchActivity activity;


		private final String typeId;

		private final String  pageIndex;

		private final String  pageSize;

		private final String areaCode;

	 BizSearchThread(BizSearchActivity activity, String typeId,String pageIndex, String pageSize, String areaCode, String sortKey,String keyword, Handler handler) {
		this.activity = activity;
		this.typeId = typeId;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.areaCode = areaCode;
		this.sortKey = sortKey;
		this.keyword = keyword;
		this.handler = handler;
	}

	public void run() {  
                    Message msg = new Message();
                    try {
                    	   // The application object must be an AppContext, because a failed cast
                    	   // throws ClassCastException, which the generic catch below absorbs.
                    	   List eventq = ((AppContext) activity.getApplication())
                                            .fetchItems( typeId, pageIndex, pageSize, areaCode, sortKey, keyword);

                    	  
                    	  	System.out.println("listEventq.size();;;;;;;;;;;" + eventq.size() );
                    	  	msg.obj = eventq;
                    	  	msg.what = 1;
                        
                    } catch (ApiException e) {
                        e.printStackTrace();
                        msg.what = -1;
                        msg.obj = e;
                    }
                    catch (Exception e) {
                            System.out.println("json 出了异常！!");
                            e.printStackTrace();
                        }
                    handler.sendMessage(msg);
	}
}
