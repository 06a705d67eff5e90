/*
 * Fetches one page of business entries on a background thread and reports the outcome to
 * resultHandler as a single Message. The codes are 1 with the raw JSON on status "ok", 0 with a
 * text message on an empty reply, a server error or bad JSON, and -1 with the ApiException. As a
 * side effect it also writes totalRec into the activity's total from this thread.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class BusinessFetchThread extends Thread {
	final MyBusinessActivity activity;
	private final String queryValue;
	private final String queryType;
	private final int pageIndex;
    private final Handler resultHandler;
	BusinessFetchThread(MyBusinessActivity ctx, String queryType, String queryValue,
			int pageIndex, Handler resultHandler) {
		activity = ctx;
		this.queryType = queryType;
		this.queryValue = queryValue;
		this.pageIndex = pageIndex;
		this.resultHandler = resultHandler;
	}
	@Override
	public void run() {
		  Message msg = new Message();
		  try {
			  AppContext appContext = (AppContext)activity.getApplication();
				 // The page size is fixed at 10, matching the page*10 checks in
				 // BusinessLoadMoreListener.
				 String result = appContext.callServer5(queryType, queryValue, pageIndex,10);
				 System.out.println("result----------------------:" + result);
				 
				 // A null result is reported to the handler as a failure message.
				 if(result == null){
					 msg.what = 0;
					 msg.obj = "无法连接服务器";
					 resultHandler.sendMessage(msg);
					 return;
				 }
				 JSONObject jsonObj = new JSONObject(result);
				 System.out.println("json obj" + jsonObj); 
				 System.out.println(jsonObj.getString("status"));
				 System.out.println(jsonObj.getString("msg"));
				 // The status is lower-cased before the comparison, so "OK" and "Ok" both count as
				 // success.
				 String status = jsonObj.getString("status").toLowerCase();
				 String retMsg = jsonObj.getString("data");
				 // totalRec is read before the status check, so a failing reply also updates
				 // total. If the key is missing, a JSONException is thrown and the data-error
				 // message is sent.
				 activity.total=jsonObj.getInt("totalRec");
				 if(status.equals("ok")){
					 msg.what = 1;
					 // The whole response, not just the data field, is passed on, so
					 // BusinessMessageHandler parses it again to reach the data array.
					 msg.obj = result;//json数据
					 System.out.println(retMsg+"retMsg");
				 }else{
					 msg.what = 0;
					 msg.obj = retMsg;
				 }				
			} catch(ApiException e){
				e.printStackTrace();	
			        msg.what = -1;
		            msg.obj = e;

			} catch (JSONException e) {
				System.out.println("json 出了异常！!");
				e.printStackTrace();
				msg.what = 0;
				msg.obj = "数据错误";
			}	 
		  // Exactly one message is sent for each run, because the null-result path returns before
		  // reaching this line.
		  resultHandler.sendMessage(msg);
	}
	
}
