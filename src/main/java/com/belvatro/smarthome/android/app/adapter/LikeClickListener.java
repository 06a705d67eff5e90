/*
 * Handles taps on a comment row's like button. It reads the like state and comment id that
 * ShareCommentListAdapter.getView stored as tags on the button, then starts the matching network
 * request.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class LikeClickListener implements View.OnClickListener {
	final ShareCommentListAdapter owner;

	LikeClickListener(ShareCommentListAdapter adapter) {

		this.owner = adapter;
	}

	@Override
	public void onClick(View view) {
		System.out.println("点击了狂赞赞按钮，主人我改去请求网络了");
		System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。" + view.getTag() +"d");
		String mLike = (String) view.getTag(R.id.tag1);
		// When tag1 is "1" the row is already liked, so the tap goes to startZanRequest with op
		// "2"; any other value goes to startReplyRequest with op "1".
		if (mLike == "1" || mLike.equals("1")) {

			owner.startZanRequest(
					view,
					"ShareReply",
					AppContext.currentUserId,
					view.getTag() + "", "1", "2",
					AppContext.currentUserName, "");
		} else {

			owner.startReplyRequest(
					view,
					"ShareReply",
					AppContext.currentUserId,
					view.getTag() + "", "1", "1",
					AppContext.currentUserName, "");
		}

	}
}
