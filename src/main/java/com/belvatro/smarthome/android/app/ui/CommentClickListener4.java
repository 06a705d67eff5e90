package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentClickListener4 implements View.OnClickListener {

		final ShareDetailActivity shareDetail;
		CommentClickListener4(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		@Override
		public void onClick(View v) {
			if (UIHandler.checkLoginState(shareDetail, shareDetail.activityContext)) {
				System.out.println("评论。。。。。。。。。。。。。。");
				// Clears the hint and shows the keyboard on replyEdit. The text is sent later by
				// CommentSubmitListener2.
				shareDetail.replyEdit.setHint("");
				shareDetail.inputMethodManager.showSoftInput(shareDetail.replyEdit, 0);
			}

		}

}
