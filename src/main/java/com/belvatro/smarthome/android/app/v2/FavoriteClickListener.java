/*
 * Toggles the favourite state of the shown event for a logged-in user. The activity's isSubmitting
 * flag picks the request: cancelCollect when it is set, and collectEvent when it is not.
 * collectEvent also gets the title from nameView.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * 活动收藏点击事件
 * @see ShowActivitiesSummaryActivity
 */
class FavoriteClickListener implements View.OnClickListener {

	final ShowActivitiesSummaryActivity activity;

	FavoriteClickListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity, activity.context)) {
			System.out.println("收藏按钮===点击之后要改变他的背景色");
			System.out.println("v.getcontent" + v.getContext());
			System.out.println("eventHuoDongID" + activity.activityId);
			if (activity.isSubmitting) {
				// The user name and id come from AppContext's current-user fields; the activity id
				// becomes a string by concatenation.
				activity.cancelCollect("event", AppContext.currentUserName, AppContext.currentUserId, activity.activityId + "");
			} else {
				activity.collectEvent("event", AppContext.currentUserName, AppContext.currentUserId, activity.activityId + "", activity.nameView.getText()
						.toString());
			}
		}
	}

}
