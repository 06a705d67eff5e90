/*
 * Opens the shared reply bar for a comment once the login check passes. It records the clicked
 * view's tag as host.topicId and hides the comment panel in favour of the reply panel. It puts the
 * target user's name in the input hint, raises the soft keyboard and points the send button at a
 * new CommentSendClickListener for this row.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentReplyClickListener implements View.OnClickListener {

    final CommentListAdapter host;
    private final int position;

    CommentReplyClickListener(CommentListAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(host.activity, host.activity)) {
            System.out.println(v.getClass());
            System.out.println(v.getId());
            // The clicked view needs a non-null default tag, and the cast below requires it to be
            // a String; it becomes host.topicId, which the send listener reads when it is clicked.
            System.out.println(v.getTag().getClass());
            host.topicId = (String) v.getTag();
            Activity act = host.activityRef.get();
            LinearLayout mainLayout = (LinearLayout) act.findViewById(R.id.show_comment);
            LinearLayout viewGroup = (LinearLayout) act.findViewById(R.id.ll_reply);
            mainLayout.setVisibility(View.GONE);
            viewGroup.setVisibility(View.VISIBLE);
            final String tagName = (String) v.getTag(R.id.entity_usernote);
            final EditText editText = (EditText) act.findViewById(R.id.et_sendmessage);
            editText.setHint("@" + tagName);
            editText.requestFocus();
            host.inputMethodManager.showSoftInput(editText, 0);
            Button reply_btn = (Button) act.findViewById(R.id.btn_send);
            final String emptyText = editText.getText().toString();
            // Each click replaces the send button's listener, so only the most recently chosen row
            // and name are used when the user sends.
            reply_btn.setOnClickListener(new CommentSendClickListener(this, editText, tagName, position));
            System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"
                    + v.getTag() + "d");
        }

    }
}
