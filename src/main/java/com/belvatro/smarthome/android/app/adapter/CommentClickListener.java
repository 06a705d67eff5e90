/*
 * Handles a tap on a comment's reply control. After a login check it reveals the reply panel in
 * the host activity, sets the input hint to "@" plus the author name from the clicked view's tag,
 * focuses the input and opens the keyboard. It then replaces the send button's listener with a
 * CommentSendListener bound to the tapped item's activity id, author name and list position, so
 * the next send goes to that item.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentClickListener implements OnClickListener {
	final DiscussionCommentListAdapter owner;
	private final int position;

	CommentClickListener(DiscussionCommentListAdapter adapter, int position) {
		owner = adapter;
		this.position = position;
	}

	public void onClick(View v) { // 点击“回复”按钮调用的函数

            // Returns early when checkLoginState reports false, leaving the panel and the send
            // button unchanged.
            if (!UIHandler.checkLoginState(owner.activity, owner.activity))
            	return;

            Activity activity = owner.hostRef.get();
            // 下面函数用于将回复框置为可见
            LinearLayout reply = (LinearLayout)activity.findViewById(R.id.replylist);  
            reply.setVisibility(View.VISIBLE);  		
            String owner_id = (String)v.getTag(R.id.user_name);
            // The tag under R.id.activity_id must be an Integer; a null tag throws NullPointerException
            // on unboxing.
            int targetId = (Integer)v.getTag(R.id.activity_id);
            //为上面的回复框创建一个监听器，通过该监听器，可以将输入的内容传送到服务器
            EditText et_sendcomment = (EditText) activity.findViewById(R.id.sendcomment);
            et_sendcomment.setHint("@"+owner_id);
            et_sendcomment.requestFocus();
            owner.inputMethod.showSoftInput(et_sendcomment, 0); 
            Button bt_sendcomment = (Button) activity.findViewById(R.id.send);    

            bt_sendcomment.setOnClickListener(new CommentSendListener(this, et_sendcomment, activity, targetId, owner_id, position));
    }
}
