/*
 * Handed to runOnUiThread by onCommonFriendsLoaded, so the adapter is rebuilt from the shared
 * queue on the UI thread.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

class CommonFriendsRefresher implements Runnable {

	CommonFriendsRefresher(final RequestIntroduceListActivity activity) {
		this.activity = activity;
	}
	
	final RequestIntroduceListActivity activity;
	
	@Override
	public void run() {
		activity.refreshAdapter();
	}
}
