/*
 * Reads the like state that getView stores on the clicked view and, once the login check passes,
 * sends either a like or an undo request through the adapter.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * Like toggle for a comment in NewsCommentListAdapter. The tagOption tag is "1" when the item is
 * already liked.
 */
class PraiseClickListener implements View.OnClickListener {

    final NewsCommentListAdapter host;

    PraiseClickListener(NewsCommentListAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(host.activity, host.activity)) {
            System.out.println("点击了狂赞赞按钮，主人我改去请求网络了");
            System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"
                    + v.getTag() + "d");
            System.out.println("v====" + host.commentChannel);
            // getView stores "1" or "0" in this tag on every bind.
            String tagOption = (String) v.getTag(R.id.tagOption);
            if (tagOption == "1" || tagOption.equals("1")) {
                // 已赞过----取消赞
                host.postAction(v, "comment", AppContext.currentUserId, "" + v.getTag(), "1", "2", AppContext.currentUserName, "");
            } else {
                // Both requests send the view's default tag as the target id, which getView sets
                // to getMinCount() or, when replies exist, to the last reply's pid; they differ
                // only in op, "2" to undo and "1" to like.
                host.postComment(v, "comment", AppContext.currentUserId, "" + v.getTag(), "1", "1", AppContext.currentUserName, "");
            }

        }
    }
}
