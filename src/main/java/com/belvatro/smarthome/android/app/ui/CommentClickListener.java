/*
 * After a login check, opens comment entry on the biz detail screen: it focuses the comment field,
 * clears it and asks the input method to show the soft keyboard. Focus comes first because
 * showSoftInput acts on the focused view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentClickListener implements View.OnClickListener {
    final BizDetailActivity activity;

    CommentClickListener(BizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, activity.context) == true) {
            System.out.println("评论。。。。。。。。。。。。。");
            activity.commentEditText.requestFocus();
            activity.commentEditText.setText("");
            activity.inputMethodManager.showSoftInput(activity.commentEditText, 0);
        }
    }
}
