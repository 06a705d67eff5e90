package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

// 提交发布请求的线程
class FaBuBizSubmitThread extends Thread {
	private final String requestArg1;
	private final String requestArg2;
	private final String requestArg3;
	private final String requestArg4;
	private final String requestArg5;
	private final String requestArg6;
	private final String requestArg7;
	private final String requestArg8;
	private final String requestArg9;
	private final String requestArg10;
	private final String requestArg11;
	private final Handler resultHandler;
	final FaBuBizActivity activity;
	
	/**
	 * The eleven strings go to callServer2 in this same order, so argument order here must match
	 * that call.
	 */
	FaBuBizSubmitThread(FaBuBizActivity faBuBizActivity, String arg1,
			String arg2, String arg3, String arg4, String arg5, String arg6,
			String arg7, String arg8, String arg9, String arg10, String arg11,
			Handler handler) {
		super();
		activity = faBuBizActivity;
		requestArg1 = arg1;
		requestArg2 = arg2;
		requestArg3 = arg3;
		requestArg4 = arg4;
		requestArg5 = arg5;
		requestArg6 = arg6;
		requestArg7 = arg7;
		requestArg8 = arg8;
		requestArg9 = arg9;
		requestArg10 = arg10;
		requestArg11 = arg11;
		resultHandler = handler;
	}

	@Override
	public void run() {
		// Codes sent: 1 when status is "ok", 0 for any other status, -1 with the ApiException in
		// obj.
		Message msg = new Message();	//创建返回信息
		String str = "";

		try {
			String result = ((AppContext) activity.getApplication()).callServer2(
					requestArg1, requestArg2, requestArg3, requestArg4,
					requestArg5, requestArg6, requestArg7, requestArg8,
					requestArg9, requestArg10, requestArg11 );

			System.out.println("result----------------------:" + result);
			// A null response is reported like malformed JSON, as code 0 with the error text.
			if (result == null)
				throw new JSONException("empty reply");
			JSONObject jsonObj;
			
			jsonObj = new JSONObject(result);
			

			System.out.println("json obj" + jsonObj);
			/*json类型，返回状态status 和 返回信息msg*/
			System.out.println(jsonObj.getString("status"));		
			System.out.println(jsonObj.getString("msg"));
			
			// Status is lowercased, so "OK" and "ok" both count as success.
			String strStatus = jsonObj.getString("status").toLowerCase();
			str= jsonObj.getString("msg");	
			if (strStatus.equals("ok")) {
				msg.what = 1;
				msg.obj = str;			
			} else {
				msg.what = 0;
				msg.obj = str;
			}
				
		}catch (ApiException e){
			e.printStackTrace();
			msg.what = -1; 
			msg.obj = e;//将错误信息发回
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.toString();
		}
			// Reached after either catch, so a JSON parse failure still sends msg with what 0
			// and obj set to the error text.
			resultHandler.sendMessage(msg);

		}
	}
