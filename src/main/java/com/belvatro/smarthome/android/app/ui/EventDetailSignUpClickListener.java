/*
 * After UIHandler.checkLoginState passes, decides what the sign-up button does. The flags are
 * checked in order. isLoading with isCollected needs AppContext.retryCount to be 1 to open
 * BaoMingDialog; otherwise it shows a dialog that leads to ApplyApproveActivity. isCollected alone
 * opens BaoMingDialog directly, and isCollecting opens ShowActivitiesSummaryActivity. With none
 * set, a toast says sign-up is closed or not yet open.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.v2.ShowActivitiesSummaryActivity;

class EventDetailSignUpClickListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailSignUpClickListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onClick(View v) {
        //报名拦截器
        if (UIHandler.checkLoginState(activity, activity.context)) {
                System.out.println("报名了");
                System.out.println(activity.activityId
                        + "eventHuoDongID is :::::::::::::");

                // This test must stay ahead of the plain isCollected branch, which also matches
                // when isLoading is true and would skip the retryCount check.
                if (activity.isLoading && activity.isCollected) {
                    if (AppContext.retryCount == 1) {//判断是否已经实名认证
                        Intent intent = new Intent(activity, BaoMingDialog.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // 传递参数把活动的id传递过去
                        Bundle bundle = new Bundle();
                        // The same three extras are built again in the isCollected branch below,
                        // so a changed key or type here needs the same change there.
                        bundle.putInt("eventHuoDongID", activity.activityId);
                        bundle.putString("eventStartTime", activity.eventDetail);//活动开始时间
                        bundle.putString("isNeedEmail", activity.replyFlag);//活动需不需要邮件
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        org.holoeverywhere.app.AlertDialog.Builder builder = new org.holoeverywhere.app.AlertDialog.Builder(activity.context);
                        builder.setMessage("本活动只有认证后才能参加");
                        builder.setTitle("提示");
                        // Both buttons get this listener as owner and reach the detail activity
                        // through its activity field.
                        builder.setPositiveButton("去认证",new EventDetailApproveDialogListener(this));
                        builder.setNegativeButton("取消",new EventDetailCancelDialogListener(this));
                        builder.create().show();
                    }
                } else if (activity.isCollected) {
                    Intent intent = new Intent(activity, BaoMingDialog.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 传递参数把活动的id传递过去
                    Bundle bundle = new Bundle();
                    bundle.putInt("eventHuoDongID", activity.activityId);
                    bundle.putString("eventStartTime", activity.eventDetail);
                    bundle.putString("isNeedEmail", activity.replyFlag);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else if (activity.isCollecting) {

                    Intent intent = new Intent(activity,
                            ShowActivitiesSummaryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 传递参数把活动的id传递过去
                    Bundle bundle = new Bundle();
                    bundle.putInt("eventHuoDongID", activity.activityId);
                    // The organizer uid goes in as a direct extra and the event id in the Bundle;
                    // putExtras merges both into one extras set.
                    intent.putExtra("eventUid", activity.organizerUid);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "本活动已经过了报名时间或者还未开始报名",
                            Toast.LENGTH_SHORT).show();
                }
        }
    }
}
