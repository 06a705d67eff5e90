package com.belvatro.smarthome.android.app.v2;

import android.util.Log;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the discussion status for the current event and posts the matching label and tag for
 * button 2 to activity.handler.
 */
class LoadEventStatusTask implements Runnable{

	final ActivitiesMamagementActivity activity;
	LoadEventStatusTask(ActivitiesMamagementActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		try {
			String text = null;
			// Defaults to 0, so an empty data array ends as "create"; a null result or a parse
			// failure posts no update.
			int disStatus = 0;
			Log.d("Ruiwen", "AppContext.UID:("
					+ AppContext.currentUserId + ")key:("
					+ AppContext.currentChatUser + ") eventid:("
					+ activity.event.getId() + ")");
			// A null activity.event throws here, and the outer catch then posts no update.
			String result = AppContext
					.registerLifecycleCallbacks()
					.callServer14(AppContext.currentUserId, AppContext.currentChatUser,
							"" + activity.event.getId());
			if (result != null) {
				JSONObject json = null;
				try {
					json = new JSONObject(result);
					if (json != null) {
						Log.d("Ruiwen", "dump=" + json.toString());
						// "data" is read as a JSON array through its string form; a missing key
						// throws and no update is posted.
						JSONArray jArr = new JSONArray(
								json.get("data").toString());
						if (jArr != null && jArr.length() > 0) {
							// Only the first entry is used; any others are ignored.
							JSONObject job = (JSONObject) jArr.opt(0);
							disStatus = job.optInt("disStatus");
							String attachment = job
									.optString("attachment");
							String EventSummery = job
									.optString("EventSummery");
							if (attachment != null && attachment.length() > 0) {
							}
							if (EventSummery != null
									&& EventSummery.length() > 0) {
							}

						}
					}
				}catch(Exception e){
					e.printStackTrace();
					return;
				}
			}else{
				return;
			}
			String action = "";
			// Mapping is 0 to create, 1 to close, and any other value to open.
			if(disStatus==0){
				text = "创建讨论区";
				action = "create";
			}else if(disStatus==1){
				text = "关闭讨论区";
				action = "close";
			}else{
				text = "开通讨论区";
				action = "open";
			}
			
			// Posted so the button is changed on the handler's thread rather than here.
			activity.handler.post(new ShowStatusUpdater(this, text,action));
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	
}
