/*
 * Updates the fragment's badge when a refresh-message broadcast arrives; intents with any other
 * action are ignored.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshMsgReceiver extends BroadcastReceiver {
	final SecRelationHomeFragment fragment;

	RefreshMsgReceiver(SecRelationHomeFragment fragment) {
		this.fragment = fragment;
	}

	public void onReceive(Context context, Intent intent) {
		if ("com.belvatro.smarthome.android.refreshmsg".equals(intent
				.getAction())) {
			this.fragment.refreshBadge();
		}
	}
}
