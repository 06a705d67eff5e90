/*
 * Sends the typed comment after a login check. It hides the keyboard and the emoji pager, then
 * passes the trimmed text of commentEdit and the share id to activity.postComment. Nothing happens
 * when checkLoginState returns false.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class AnonymousShareSubmitCommentClickListener implements View.OnClickListener {
    final ShareDetailNiMingActivity activity;

    AnonymousShareSubmitCommentClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
        activity = shareDetailNiMingActivity;
    }

    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, activity.context)) {
            System.out.println("评论的内容" + activity.commentEdit.getText().toString().trim());
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏输入法
            activity.pagerContainer.setVisibility(LinearLayout.GONE);//隐藏表情图片
            // Trimming here means leading and trailing spaces never reach postComment.
            activity.postComment(AppContext.currentUserId, AppContext.currentUserName,
                    activity.shareID + "", "0", activity.commentEdit
                            .getText().toString().trim(), "");
        }
    }
}
