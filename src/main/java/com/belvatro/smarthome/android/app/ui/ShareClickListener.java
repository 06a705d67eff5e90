/*
 * Builds share parameters for the current article, opens the share panel, then calls
 * activity.requestData for the same article at once, without waiting for the share result. The one
 * activity.userName value serves as the title URL, the URL and the site URL, and summaryText
 * serves as the title.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.R;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;

class ShareClickListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	ShareClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		System.out.println("分享。。。。。。。。。。。。" + activity.blogId);

		ShareParams sp = new ShareParams();
		sp.putExtra("ShareFID",
				String.valueOf(activity.blogId)); // 分享
		sp.putExtra("ShareChannel", "Art");
		sp.setNotification(R.drawable.notification_icon, "正在分享。。。。。。");
		sp.setTitle(activity.summaryText);
		sp.setTitleUrl(activity.userName);

		// If converting searchText from HTML throws, the description stays unset and sharing goes
		// on.
		try {
			sp.setDescription(String.valueOf(Html
					.fromHtml(activity.searchText)));
		} catch (Exception e) {

		}
		// The text bolds the summary inside 【】 and ends with the link, and
		// Html.fromHtml(...).toString() flattens it to plain text.
		sp.setText(Html.fromHtml(
				"【<b>" + activity.summaryText + "</b>】" + "  "
						+ activity.userName).toString());
		sp.setFilePath(activity.mimeType);
		// 图片地址过短时使用默认分享图片
		if (activity.userAvatar.length() < 8) {
			// A userAvatar shorter than 8 characters is treated as no image, and a fixed default
			// share image is used instead.
			Log.e("picPathURL", activity.userAvatar);
			sp.setImageUrl("http://images.example/images/sharelogo1.jpg");
		} else {
			sp.setImageUrl(activity.userAvatar);
			Log.e("picPathURL", activity.userAvatar);
		}
		sp.setUrl(activity.userName);

		sp.setUrl(activity.userName);

		sp.setSiteUrl(activity.userName);
		sp.setSite("智能家居行业宝");
		sp.setSilent(false);
		// The callback receives this listener rather than the activity.
		sp.setCallback(new NewsDetailShareCallbackListener(this));
		sp.setShareContentCustomizeCallback(new SharePlatformAdapter());
		sp.show(activity);
		activity.requestData(
				AppContext.currentUserId,
				AppContext.currentUserName, "art",
				activity.blogId + "");
	}
}
