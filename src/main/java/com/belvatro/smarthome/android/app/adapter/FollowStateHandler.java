/*
 * Handles the result of a follow or unfollow request from a RecommendFriendFocusAdapter row on the
 * thread that created it. On success it relabels the clicked button and records the new state in
 * the adapter under the target's UID, so the label survives when getView rebinds the row; it shows
 * the server message in every success or error case.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.NumberParser;

	class FollowStateHandler extends Handler{
		final RecommendFriendFocusAdapter adapter;
		private final View anchorView;
		private final String userId;
		/**
		 * userId is the target UID string; it is parsed to int with 0 as the fallback, matching
		 * the key getView uses.
		 */
		FollowStateHandler(RecommendFriendFocusAdapter adapter, View anchorView, String userId) {
			 super();
			 this.adapter = adapter;
			 this.anchorView = anchorView;
			 this.userId = userId;
			 
		 }

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				// anchorView is the clicked follow button passed through sendFollowRequest.
				TextView btnFollow = (TextView) anchorView.findViewById(R.id.details_item_btnFollow);
				//用这个方法判断是关注还是取消关注
				if (msg.obj.toString().contains("成功")) {
					btnFollow.setText("已关注");
					adapter.setFollowed(NumberParser.parseInt(userId, 0), true);
				} else {
					btnFollow.setText("+关注");
					adapter.setFollowed(NumberParser.parseInt(userId, 0), false);
				}
				Context context = anchorView.getContext();
				Toast t = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
				t.show();
			// 调用接口返回失败
			} else if (msg.what == 0) {
				Context context = anchorView.getContext();
				// Error text stays on screen longer (LENGTH_LONG) than the success text.
				Toast t = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_LONG);
				t.show();
			} else if (msg.what == -1) {

			}
		}
	}
