/*
 * Opens the share sheet for the shown event and records the forward. eventFee becomes the title
 * and eventDate the link for title, site and url. eventStatus and eventCity go into the text, and
 * eventPlace supplies the image address.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;

/**
 * 活动详情分享事件
 * @see ShowActivitiesSummaryActivity
 */
class SummaryShareClickListener implements View.OnClickListener {

	final ShowActivitiesSummaryActivity activity;

	SummaryShareClickListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		System.out.println("转发了");
		System.out.println("分享。。。。。。。。。。。。。");
		ShareParams sp = new ShareParams();
		sp.setNotification(R.drawable.notification_icon, "正在分享。。。。。。");
		sp.setTitle(activity.eventFee);
		sp.setTitleUrl(activity.eventDate);
		String text = "【<b>" + activity.eventFee + "</b>】   时间：" + activity.eventStatus + "     地址：" + activity.eventCity;
		// Html.fromHtml(...).toString() drops the <b> tags, so the shared text is plain, with
		// eventFee inside the bracket marks.
		sp.setText(Html.fromHtml(text).toString());
		String shareText = "【<b>" + activity.eventFee + "</b>】   时间：" + activity.eventStatus + "     地址：" + activity.eventCity + "  点击查看：" + activity.eventDate;
		sp.setText(Html.fromHtml(shareText).toString());

		sp.setImageUrl(activity.eventPlace);
		sp.setSiteUrl(activity.eventDate);
		// An eventPlace shorter than 8 characters, for example one of 7, is replaced by the fixed
		// logo image address.
		if (activity.eventPlace.length() < 8) {
			sp.setImageUrl("http://cdn.example/images/sharelogo1.jpg");
		} else {
			sp.setImageUrl(activity.eventPlace);
		}
		sp.setUrl(activity.eventDate);
		sp.setSite("智能家居行业宝");
		sp.setSilent(true);

		sp.setCallback(new ShareCallbackListener(this));
		sp.setShareContentCustomizeCallback(new SharePlatformAdapter());
		// The activity is passed as the Context that hosts the share sheet.
		sp.show((Context) activity);
		// recordForward runs as soon as the share sheet is shown, whether or not sharing completes.
		activity.recordForward(AppContext.currentUserId, AppContext.currentUserName, "event", activity.activityId + "");
	}

}
