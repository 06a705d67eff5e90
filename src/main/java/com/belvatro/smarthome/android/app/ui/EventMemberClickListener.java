/*
 * Opens a member list for the event. The organizer gets EventBaoMingListActivity and anyone else
 * gets EventCanYuActivity, each with eventId under the key "eventHuoDongID".
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 *@ClassName: EventMemberClickListener
 *@Description: 活动参与成员的监听器
 */
class EventMemberClickListener implements View.OnClickListener {
	final EventDetailActivity activity;

	EventMemberClickListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		System.out.println("活动的uid" + activity.organizerUid);
		System.out.println("AppContext中的uid" + Integer.parseInt(AppContext.currentUserId));
		// The current user id is parsed as an int to compare it with organizerUid; a non-numeric
		// id throws NumberFormatException.
		if (activity.organizerUid == Integer.parseInt(AppContext.currentUserId)) {
			Intent toBaoming = new Intent(activity, EventBaoMingListActivity.class);
			Bundle b = new Bundle();
			b.putInt("eventHuoDongID", activity.eventId);
			toBaoming.putExtras(b);
			activity.startActivity(toBaoming);
		} else {
			Intent toCanyu = new Intent(activity, EventCanYuActivity.class);
			Bundle b = new Bundle();
			b.putInt("eventHuoDongID", activity.eventId);
			toCanyu.putExtras(b);
			activity.startActivity(toCanyu);
		}
	}

}
