/*
 * Runnable that asks the event service to export an activity's members, passing channel, action
 * and state as decimal strings. For action 2 with an ok status, it starts a download of the
 * returned URL. The download carries a label chosen by state.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.util.Log;

import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.Event.exportActivitiesMembers.ExportActivitiesMembersResult;

class ExportMembersRequest implements Runnable {

	final ShowApplyListActivity activity;
	private final String activityId;
	private final short channel;
	private final short action;
	private final short state;

	ExportMembersRequest(ShowApplyListActivity activity,
			String activityId, short channel, short action, short state) {
		super();
		this.activity = activity;
		this.activityId = activityId;
		this.channel = channel;
		this.action = action;
		this.state = state;
	}

	@Override
	public void run() {
		IEvent event = ShowApplyListActivity.getNetworkService().getService(IEvent.class, true);
		ExportActivitiesMembersResult result = event.exportActivitiesMembers(this.activityId,
				"149", String.valueOf(this.channel),
				String.valueOf(this.action), activity.userToken,
				String.valueOf(this.state), activity.userName);
		// Only action 2 can trigger the download. Any other action, a null result or a status
		// other than ok ends the method without any further effect.
		if (this.action == 2 && result != null) {
			// State 1 picks the first label, and any other state, for example 2, picks the second.
			String stateDescription = this.state == 1 ? "已报名"
					: "已签到";
			if ("ok".equals(result.status)) {
				Log.d("Ruiwen", "try to download...");
				activity.startDownload(result.url, stateDescription);
			}
		}
	}

}
