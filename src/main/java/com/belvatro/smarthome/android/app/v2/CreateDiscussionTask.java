/*
 * Background job that asks the server to create a discussion area for the activity's event. It
 * uses the current user, and passes the given name for both name arguments. On an "ok" status it
 * posts CloseDiscussionButtonUpdater, and for any parsed reply it posts CreateResultToast with the
 * reply's msg.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

class CreateDiscussionTask implements Runnable {
	final ActivitiesMamagementActivity activity;
	private final String name;
	
	CreateDiscussionTask(ActivitiesMamagementActivity activity, String name) {
		this.activity = activity;
		this.name = name;
	}

	@Override
	public void run() {
		try {
			String reValue = AppContext.registerLifecycleCallbacks().callServer2(AppContext.currentUserId, AppContext.currentUserName, activity.event.getId()+"", name, name);
			if(reValue != null){
				JSONObject json = new JSONObject(reValue);
				if (json != null) {
					if ("ok".equals(json.optString("status"))){
						activity.handler.post(new CloseDiscussionButtonUpdater(
								this));
					}
					// optString returns an empty string when msg is absent, so the toast is still
					// posted.
					String msg = json.optString("msg");
					activity.handler.post(new CreateResultToast(this,msg));
				}
			}	
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}
}
