/*
 * Sends the typed comment for a logged-in user. It hides the keyboard and the reply panel, then
 * passes the current user, the share id and the replyEdit text to shareDetail.sendComment.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareDetailCommentSubmitListener implements View.OnClickListener {

		final ShareDetailActivity shareDetail;
		
		ShareDetailCommentSubmitListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		@Override
		public void onClick(View view) {
			Log.d("ShareComment","confirm login...main");

			// If checkLoginState returns false, nothing else happens on this click.
			if (UIHandler.
					checkLoginState(shareDetail, shareDetail.activityContext)) {
					System.out.println("评论的内容"+shareDetail.replyEdit.getText().toString().trim());

					shareDetail.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
					shareDetail.pagerContainer.setVisibility(View.GONE);
					// The text is trimmed, so surrounding spaces are not sent and an entry of only
					// spaces sends an empty string.
					shareDetail.sendComment(AppContext.currentUserId,
					AppContext.currentUserName,shareDetail.shareId+"", "0",shareDetail.replyEdit
					.getText().toString().trim(), "");

			}
			
		}
	}
