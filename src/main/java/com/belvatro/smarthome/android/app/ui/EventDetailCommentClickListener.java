/*
 * Opens CommentPubActivity for the current event, but only when UIHandler.checkLoginState returns
 * true. The channel "event" and the activity id are passed as string extras.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * 监听发表评论按钮
 */
class EventDetailCommentClickListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailCommentClickListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }


    @Override
    public void onClick(View v) {
        //评论拦截器
        if (UIHandler.checkLoginState(activity, activity.context)) {
                Intent it = new Intent(activity, CommentPubActivity.class);
                it.putExtra("chanel", "event");
                it.putExtra("FID", activity.activityId + "");
                // Request code 88 identifies this launch when its result returns to
                // EventDetailActivity's onActivityResult.
                activity.startActivityForResult(it, 88);
        }
    }
}
