/*
 * Opens EventDetailActivity for the managed event, passing its id and event object. When the event
 * is loaded, it also passes uid, author, discussion count, title and status.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.EventDetailActivity;

/**
 * 查看详情按钮
 */
class EventDetailClickListener implements View.OnClickListener {

	final ActivitiesMamagementActivity activity;

	EventDetailClickListener(ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("eventHuoDongID", activity.eventId);
		intent.putExtra("event", activity.event);
		// When event is non-null, its own id replaces the eventHuoDongID extra put above, because
		// putExtra overwrites a repeated key.
		if(activity.event!=null){
		intent.putExtra("eventUid", activity.event.getUid());
		intent.putExtra("eventHuoDongID", activity.event.getId());
		intent.putExtra("eventAuthor", activity.event.getAuthor());
		// The count is sent as a string, not as a number.
		intent.putExtra("eventTaoLunNum", "" + activity.event.getCount());
		intent.putExtra("eventTitle", activity.event.getTitle());
		intent.putExtra("tvBaomingStatus", activity.event.getStatus());
		}
		intent.setClass(activity, EventDetailActivity.class);
		activity.startActivity(intent);
	}

}
