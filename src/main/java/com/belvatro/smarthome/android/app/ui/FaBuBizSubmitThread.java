/*
 * Background thread that sends one publish request through AppContext.callServer2, using the
 * eleven strings given to its constructor, and turns the JSON reply into a Message for the handler
 * passed in. A status of "ok" in any letter case gives code 1 and any other status gives code 0,
 * both carrying the reply's msg text. An ApiException gives code -1 carrying the exception, and a
 * JSON problem gives code 0 carrying its text. Exceptions of other types escape run, and then no
 * message is sent.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

// 提交发布请求的线程
class FaBuBizSubmitThread extends Thread {
	private final String userId;
	private final String userName;
	private final String bizType;
	private final String title;
	private final String content;
	private final String author;
	private final String picPath;
	private final String province;
	private final String city;
	private final String phone;
	private final String tag;
	/**
	 * Results go only through this handler; run itself touches no views, only the activity's
	 * application object.
	 */
	private final Handler resultHandler;
	final FaBuBizActivity activity;
	
	FaBuBizSubmitThread(FaBuBizActivity faBuBizActivity, String userId,
			String userName, String bizType, String title, String content, String author,
			String picPath, String province, String city, String phone, String tag,
			Handler handler) {
		super();
		activity = faBuBizActivity;
		this.userId = userId;
		this.userName = userName;
		this.bizType = bizType;
		this.title = title;
		this.content = content;
		this.author = author;
		this.picPath = picPath;
		this.province = province;
		this.city = city;
		this.phone = phone;
		this.tag = tag;
		resultHandler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();	//创建返回信息
		String str = "";

		try {
			// getApplication must return an AppContext, or the cast throws ClassCastException,
			// which neither catch handles.
			String result = ((AppContext) activity.getApplication()).callServer2(
					userId, userName, bizType, title,
					content, author, picPath, province,
					city, phone, tag );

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
			
			// Lower-casing means "OK" also counts as success; a missing "status" or "msg" key
			// makes getString throw JSONException, which is reported as code 0.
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
			// The exception object itself is sent, so the result handler can call its showToast.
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
