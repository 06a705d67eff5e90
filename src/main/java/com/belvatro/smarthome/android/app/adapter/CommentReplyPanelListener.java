/*
 * Opens the same reply panel as the reply button, but for a reply entry, once the login check
 * passes. It takes the activity from host.contextRef, swaps the comment panel for the reply panel,
 * sets the hint to the replied user's name and shows the keyboard. It then binds the send button
 * to a CommentSubmitClickListener that carries the tagged user id and the row position.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentReplyPanelListener implements View.OnClickListener {

    final CommentListAdapter host;
    private final int position;

    CommentReplyPanelListener(CommentListAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(host.activity, host.activity)) {
            // contextRef must still hold the activity; the panels and input below are looked up in
            // it, not in the clicked row.
            Activity act = host.contextRef.get();
            LinearLayout mainLayout = (LinearLayout) act.findViewById(R.id.show_comment);
            LinearLayout viewGroup = (LinearLayout) act.findViewById(R.id.ll_reply);
            mainLayout.setVisibility(View.GONE);
            viewGroup.setVisibility(View.VISIBLE);
            final String tagName = (String) v.getTag(R.id.entity_usernote);
            // The entity_userid tag must hold an Integer. A null or String value throws at this cast.
            final int userId = (Integer) v.getTag(R.id.entity_userid);
            final EditText editText = (EditText) act.findViewById(R.id.et_sendmessage);
            editText.setHint("@" + tagName);
            editText.requestFocus();
            host.inputMethodManager.showSoftInput(editText, 0);
            Button reply_btn = (Button) act.findViewById(R.id.btn_send);
            // Setting the listener replaces any set by an earlier click, so a send targets the
            // last reply tapped.
            reply_btn.setOnClickListener(new CommentSubmitClickListener(this, editText, act, userId, tagName, position));

        }

    }

}
