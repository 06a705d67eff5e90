/*
 * After a login check, sends the typed comment on the current biz item through
 * BizDetailActivity.postComment with the signed-in user's id and name. It hides the pager
 * container before the post, then hides the soft keyboard using the clicked view's window token.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class SubmitCommentClickListener implements View.OnClickListener {
    final BizDetailActivity activity;

    SubmitCommentClickListener(BizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, activity.context) == true) {
            System.out.println(activity.commentEditText.getText().toString());
            System.out.println("提交评论。。。。。。。。。。。。。");

            activity.pagerContainer.setVisibility(View.GONE);

            activity.postComment(AppContext.currentUserId, AppContext.currentUserName,
                    "biz", String.valueOf(activity.blogId),
                    "",
                    activity.commentEditText.getText().toString(),
                    "");

            // The comment field keeps its text here; CommentClickListener clears it when comment
            // entry is opened again.
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
