package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshMsgReceiver extends BroadcastReceiver {
	final SecRelationHomeFragment fragment;

	RefreshMsgReceiver(SecRelationHomeFragment fragment2) {
		this.fragment = fragment2;
	}

	/**
	 * Only the refresh-message action updates the badge. Any other broadcast reaching this
	 * receiver is ignored.
	 */
	public void onReceive(Context paramContext, Intent paramIntent) {
		if ("com.belvatro.smarthome.android.refreshmsg".equals(paramIntent
				.getAction())) {
			this.fragment.refreshBadge();
		}
	}
}
