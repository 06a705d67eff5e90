package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;

/**
 * Builds the share parameters for this share, opens the share panel, then reloads the comments.
 */
class AnonymousShareClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity;
	}
	public void onClick(View v) {
		System.out.println("分享。。。。。。。。。。。。"+ activity.shareId);
		final ShareParams sp;
		// 1、创建分享参数对象
		sp = new ShareParams();
		
		// 2、设置分享参数
		sp.setNotification(R.drawable.logoshare, "正在分享。。。。。。");
		String descr=activity.titleText;
		// Titles longer than 20 characters are cut to their first 18; for example, a 25-character
		// title gives an 18-character text.
		if(activity.titleText.length()>20)
			descr=activity.titleText.substring(0, 18);
		sp.setTitleUrl("http://app.example/ShareView.aspx?id=" + activity.shareID);
		sp.putExtra("ShareFID", String.valueOf(activity.shareID));
		sp.putExtra("ShareChannel", "ShareAnonymous");
		// The reword extra is added only when the header view exists and shows non-empty text.
		if ((activity.headerNameView!= null)&&(!TextUtils.isEmpty(activity.headerNameView.getText())))
			sp.putExtra("content.reword", activity.headerNameView.getText().toString());
		sp.setTitle(activity.titleText);
		sp.setText(descr);
		sp.setText(Html
				.fromHtml("【<b>" + activity.titleText + "</b>】  http://app.example/ShareView.aspx?id="
						+ activity.shareID)
				.toString());
		// A pendingText shorter than 8 characters counts as no image, so the default share logo
		// URL is used.
		if(activity.pendingText.length()<8)
			sp.setImageUrl("http://app.example/images/sharelogo1.jpg");
		else
			sp.setImageUrl(activity.pendingText);
		sp.setUrl("http://app.example/ShareView.aspx?id=" + activity.shareID);
		sp.setSiteUrl("http://app.example/ShareView.aspx?id="+activity.shareID);
		sp.setVenueUrl("http://app.example/ShareView.aspx?id="+activity.shareID);
		sp.setSite("智能家居行业宝");
		sp.setSilent(false);

		sp.setCallback(new SharePlatformListener(AnonymousShareClickListener.this));

		sp.setShareContentCustomizeCallback(new SharePlatformAdapter());

		// 4、执行分享
		sp.show((Context) activity);
		// The forward is recorded as soon as show() returns, not when the share finishes.
		activity.recordForward(AppContext.currentUserId, AppContext.currentUserName, "share",
				activity.shareID + "");

	}
}
