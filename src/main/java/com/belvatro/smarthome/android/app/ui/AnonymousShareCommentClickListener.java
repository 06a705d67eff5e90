package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class AnonymousShareCommentClickListener implements View.OnClickListener {
    final ShareDetailNiMingActivity activity;

    AnonymousShareCommentClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
        activity = shareDetailNiMingActivity;
    }

    public void onClick(View v) {
        //评论浮层
        if (UIHandler.checkLoginState(activity, activity.context)) {
            System.out.println("评论。。。。。。。。。。。。");
            activity.commentEdit.setHint("");
            activity.inputMethodManager.showSoftInput(activity.commentEdit, 0);
        }
    }
}
