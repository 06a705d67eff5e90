/*
 * Reply-button handler. After a login check it shows the reply panel, sets the input hint to "@"
 * plus the author name, focuses the input and opens the keyboard. It stores the view's plain tag
 * in the adapter's text field. It then installs a ReplySendListener on the send button carrying
 * the author name, the list position and the button itself, so that listener can later hand the
 * button back to the activity's own comment listener.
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

class ReplyClickListener implements OnClickListener {
	final DiscussionCommentListAdapter owner;
	private final int position;

	ReplyClickListener(DiscussionCommentListAdapter adapter, int position) {
		owner = adapter;
		this.position = position;
	}

	public void onClick(View v) { // 点击“回复”按钮调用的函数
            if (!UIHandler.checkLoginState(owner.activity, owner.activity))
            	return;

            System.out.println(v.getClass());
            System.out.println(v.getId());		

            // The clicked view must carry a plain tag; without one getTag returns null and this
            // call throws NullPointerException.
            System.out.println(v.getTag().getClass());
            // This String becomes the id that ReplySendListener later passes to sendComment.
            owner.text  = (String)v.getTag();

            Activity activity = owner.activityRef.get();
            // 下面函数用于将回复框置为可见
            LinearLayout reply = (LinearLayout)activity.findViewById(R.id.replylist);  
            reply.setVisibility(View.VISIBLE);  		
            // The tag under R.id.user_name (the comment author's name) is shown as the "@" hint in the input box.
            String user_tag = (String)v.getTag(R.id.user_name);
            //为上面的回复框创建一个监听器，通过该监听器，可以将输入的内容传送到服务器
            EditText et_sendcomment = (EditText) activity.findViewById(R.id.sendcomment);
            et_sendcomment.setHint("@"+user_tag);
            et_sendcomment.requestFocus();
            owner.inputMethod.showSoftInput(et_sendcomment, 0); 
            Button bt_sendcomment = (Button) activity.findViewById(R.id.send);    


            et_sendcomment.getText().toString();
            bt_sendcomment.setOnClickListener(new ReplySendListener(this, et_sendcomment, user_tag, position, bt_sendcomment));

            System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"+v.getTag()+"d");
    }
}
