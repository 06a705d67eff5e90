/*
 * Pool task for the up menu action. It calls callServer19 with the current user and the post's
 * minCount. On status ok it posts UpCallbackRunnable to the adapter's uiHandler, so the list
 * change runs on that handler's thread.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

class UpActionRunnable implements Runnable {
	final PopupActionListener owner;
	UpActionRunnable(PopupActionListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			String json = AppContext.registerLifecycleCallbacks().callServer19(
					AppContext.currentUserId, AppContext.currentUserName,  
					owner.post.getMinCount() + "");

			if (json != null) {
				JSONObject data = new JSONObject(json);
				if (data != null) {
					if ("ok".equals(data.optString("status"))) {
						owner.owner.uiHandler.post(new UpCallbackRunnable(this));
					} 
					// The status text is shown for any parsed reply, successful or not; all
					// exceptions are only printed.
					owner.owner.showToast(data.optString("status"));
				}
			}

		} catch(Exception e) {
			e.printStackTrace();
		}

	}

}
