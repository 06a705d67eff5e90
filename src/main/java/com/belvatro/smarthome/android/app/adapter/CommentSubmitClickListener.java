/*
 * Sends the reply started by CommentReplyPanelListener. It works like the send listener of the
 * reply button, but uses the captured activity and also hides emotion_layout. It passes the tagged
 * user id as text where that listener passes host.topicId, with the row position stored as
 * commentId.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class CommentSubmitClickListener implements View.OnClickListener {
    final CommentReplyPanelListener parent;
    private final EditText input;
    private final Activity activity;
    private final int userId;
    private final String tagName;
    private final int commentId;

    CommentSubmitClickListener(CommentReplyPanelListener parent, EditText input, Activity activity, int userId, String tagName, int commentId) {
        this.parent = parent;
        this.input = input;
        this.activity = activity;
        this.userId = userId;
        this.tagName = tagName;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View v) {
        parent.host.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        input.setHint("");
        TextView et_comment = (TextView) activity.findViewById(R.id.et_sendmessage);
        // Read before the input is cleared at the end, so the typed text is what gets sent.
        String content = et_comment.getText().toString();
        System.out.println(et_comment);
        activity.findViewById(R.id.emotion_layout).setVisibility(View.GONE);
        System.out.println(input.getText().toString());
        parent.host.startReplyTask(v, AppContext.currentUserId, AppContext.currentUserName, parent.host.commentType,
                parent.host.subjectId, "" + userId, content, tagName, commentId);
        input.setText("");
    }
}
