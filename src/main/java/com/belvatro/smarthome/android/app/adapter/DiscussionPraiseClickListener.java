/*
 * Handles a tap on a row's praise text. If the login check passes, it reads the zan_state tag and
 * sends op "1" through sendPraise or op "2" through sendReply, using the view's plain tag as
 * targetId.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class DiscussionPraiseClickListener implements View.OnClickListener {
	final DiscussionCommentListAdapter adapter;
	DiscussionPraiseClickListener (DiscussionCommentListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick ( final View itemView) {
    	// Nothing is sent when UIHandler.checkLoginState returns false.
    	if(!UIHandler.checkLoginState(adapter.activity, adapter.activity)) return;
		System.out.println("点击了狂赞赞按钮，主人我改去请求网络了");
		System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"+itemView.getTag()+"d");
		System.out.println("v===="+adapter.userId);
		String isZan = (String) itemView.getTag(R.id.zan_state);

		// Only "1" counts as praised. The reference test alone misses an equal string held in
		// another object, so equals decides. targetId is the row's min count, or the id of its
		// last reply.
		if (isZan != "1" && !isZan.equals("1")) {
			// Not yet praised: op "1". Already praised: sendReply with op "2".
			adapter.sendPraise(itemView, "comment",  AppContext.currentUserId,
					"" + itemView.getTag(), "1" , "1",
					AppContext.currentUserName, "");
		} else {
			adapter.sendReply(itemView, "comment",  AppContext.currentUserId,
					"" + itemView.getTag(), "1" , "2",
					AppContext.currentUserName, "");
		}
	}
};
