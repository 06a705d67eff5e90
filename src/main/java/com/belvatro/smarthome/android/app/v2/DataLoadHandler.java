/*
 * Receives the finished detail list for PersonalDeatilsActivity. A message with what=1 must carry
 * a List of UserInfoDetails in obj, which is handed to bindItems; other codes only reach the base
 * Handler.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;

import java.util.List;

class DataLoadHandler extends Handler{
	final PersonalDeatilsActivity activity;
	
	DataLoadHandler(PersonalDeatilsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 1){
			Log.d("handleMessage", "DATA_LOAD_FINISH");
			List<UserInfoDetails> items = (List<UserInfoDetails>) msg.obj;
			activity.bindItems(items);
		}
		super.handleMessage(msg);
	}
}
