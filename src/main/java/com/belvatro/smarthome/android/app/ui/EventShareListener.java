/*
 * Builds a ShareParams for the current event, shows the share panel, then records the forward on
 * the server through the activity's recordForward. The ShareFID and ShareChannel extras carry the
 * event id and "Event".
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.Html;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;

/**
 *@ClassName: EventShareListener
 *@Description: 活动转帖并分享的监听
 */
class EventShareListener implements View.OnClickListener {
	final EventDetailActivity activity;

	EventShareListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		System.out.println("转发了");
		System.out.println("分享。。。。。。。。。。。。");
		ShareParams sp = new ShareParams();
		sp.putExtra("ShareFID", String.valueOf(activity.eventId));
		sp.putExtra("ShareChannel", "Event");
		sp.setNotification(R.drawable.logo, "正在分享。。。。。。");
		
		sp.setTitle(activity.eventTitle);
		// eventEndTime is passed as the URL here, as the site URL and as the title URL.
		sp.setUrl(activity.eventEndTime);
		// Any exception while building the comment is ignored, and the comment is then not set.
		try {
			sp.setComment(String.valueOf(Html.fromHtml(activity.replyTarget)));
		} catch (Exception he) {
		}
		// The text pairs discussNum with the time label and eventAuthorName with the address
		// label, converted from HTML to plain text.
		sp.setText(Html.fromHtml("时间:<hr>" + activity.discussNum + "   地址:<hr>" + activity.eventAuthorName)
				.toString());
		sp.setDescription(Html.fromHtml("【<b>" + activity.eventTitle + "</b>】   时间："
				+ activity.discussNum + "     地址：" + activity.eventAuthorName + "  点击查看：" + activity.eventEndTime)
				.toString());
		// The check below overwrites this first image URL.
		sp.setImageUrl(activity.eventAddress);
		sp.setSiteUrl(activity.eventEndTime);
		// Image URLs shorter than 8 characters, such as "" or "abc", are replaced by the fixed
		// share logo, and so is a null URL.
		if (activity.eventAddress == null || activity.eventAddress.length() < 8) {
			sp.setImageUrl("http://images.example/images/sharelogo1.jpg"); // 设置图片分享
		} else {
			sp.setImageUrl(activity.eventAddress);
		}

		sp.setTitleUrl(activity.eventEndTime);
		sp.setSite("智能家居行业宝");
		sp.setSilent(false);
		sp.setCallback(new ShareActionListener(EventShareListener.this));

		sp.setShareContentCustomizeCallback(new SharePlatformAdapter());

		sp.show(activity);

		// recordForward is called right after show returns, without waiting for the share result.
		activity.recordForward(AppContext.currentUserId, AppContext.currentUserName,
				"event", activity.eventId + "");

	}
}
