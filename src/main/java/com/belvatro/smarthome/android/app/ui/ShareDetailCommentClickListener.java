package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareDetailCommentClickListener implements View.OnClickListener {

		final ShareDetailActivity shareDetail;
		ShareDetailCommentClickListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		@Override
		public void onClick(View v) {
			if (UIHandler.checkLoginState(shareDetail, shareDetail.activityContext)) {
				System.out.println("评论。。。。。。。。。。。。。。");
				// Clears the hint and shows the keyboard on replyEdit. The text is sent later by
				// ShareDetailCommentSubmitListener.
				shareDetail.replyEdit.setHint("");
				shareDetail.inputMethodManager.showSoftInput(shareDetail.replyEdit, 0);
			}

		}

}
