/*
 * After UIHandler.checkLoginState passes, toggles whether the current user has collected the
 * event. activity.hasMore decides the direction: true calls cancelCollect and false calls
 * collectEvent. Both calls pass the channel "event", the current user's name and id, and the event
 * id. Collecting also passes the text shown in signupNumText.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class EventDetailFavoriteListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailFavoriteListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onClick(View v) {
        //收藏拦截器
        if (UIHandler.checkLoginState(activity, activity.context)){
            //正常收藏
            System.out.println("收藏按钮===点击之后要改变他的背景色");
            System.out.println("v.getcontent" + v.getContext());
            System.out.println("eventHuoDongID"
                    + activity.activityId);
            if (activity.hasMore) {//hasMore true:已经收藏,取消收藏
                activity.cancelCollect("event",
                        AppContext.currentUserName, AppContext.currentUserId,
                        activity.activityId+ "");
            } else {
                activity.collectEvent("event",
                        AppContext.currentUserName, AppContext.currentUserId,
                        activity.activityId+ "", activity.signupNumText
                                .getText().toString());
            }
        }
    }
}
