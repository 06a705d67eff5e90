/*
 * Opens the share panel for the current biz item and records the share action. The ShareParams
 * values come from fields of BizDetailActivity: blogId and the "Biz" channel as extras, the title,
 * a plain-text description and summary, and image and link values. show then opens the panel with
 * a ShareCallbackListener attached.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.R;
import android.text.Html;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;

class BizShareClickListener implements View.OnClickListener {
    final BizDetailActivity activity;

    BizShareClickListener(BizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("分享。。。。。。。。。。。。。");
        ShareParams params = new ShareParams();
        params.putExtra("ShareFID", String.valueOf(activity.blogId));
        params.putExtra("ShareChannel", "Biz");
        params.setNotification(R.drawable.notification_icon, "正在分享。。。。。。");

        params.setTitle(activity.bizTitleText);
        try {
            // If converting replyText throws, no description is set and the share still goes
            // ahead.
            params.setDescription(String.valueOf(Html.fromHtml(activity.replyText)));
        } catch (Exception ex) {
        }
        params.setImagePath(activity.bizImageUrl);
        // toString drops the bold markup; a title A with authorName B gives "【A】  B".
        params.setText(Html.fromHtml("【<b>" + activity.bizTitleText + "</b>】" + "  " + activity.authorName).toString());
        // Short values fall back to the default share logo
        if (activity.publishDate == null || activity.publishDate.length() < 8) {
            params.setImageUrl("http://media.example/images/sharelogo1.jpg");
        } else {
            params.setImageUrl(activity.publishDate);
        }
        // authorName is used as given for all three link values.
        params.setUrl(activity.authorName);
        params.setTitleUrl(activity.authorName);
        params.setSiteUrl(activity.authorName);
        params.setSite("智能家居行业宝");

        params.setSilent(false);
        params.setCallback(new ShareCallbackListener(this));
        params.setShareContentCustomizeCallback(new SharePlatformAdapter());
        params.show(activity);

        // sendAction runs right after show returns, not from the share callback, so it does not
        // wait for the share's result.
        activity.sendAction(AppContext.currentUserId, AppContext.currentUserName, "biz", String.valueOf(activity.blogId));
    }
}
