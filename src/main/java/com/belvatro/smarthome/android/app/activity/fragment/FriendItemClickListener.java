/*
 * Handles a choice in the friend popup menu, whose title holds the friend's user ID and subtitle
 * the friend's name. Position 0 opens the personal homepage, 1 asks for confirmation before
 * deleting the friend, and 2 opens a chat with that user; any other position does nothing.
 * Deleting is done later by a DeleteFriendConfirm, which calls back into the fragment held here.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.TipItem;
import com.belvatro.smarthome.android.app.widget.TipItemListener;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;

class FriendItemClickListener implements TipItemListener {

	FriendItemClickListener(MyFriendCursorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(TipItem parent, View v, int position) {
		// Title and subtitle are read at click time, so the menu must already describe the
		// selected friend.
		String user = fragment.popupMenu.getTitle();
		String userName = fragment.popupMenu.getSubtitle();
		System.out.println("选中了" + position + "    userName" + userName);
		System.out.println("选中了" + position + "    v" + v);
		System.out.println("选中了" + position + "   user" + user);
		if (position == 0) {

			// 查看个人信息
			Intent intent = new Intent(v.getContext(), UIHandler.getPersonalHomepageClass());
			// The user is passed as an int extra; a non-numeric title makes Integer.parseInt throw
			// here.
			intent.putExtra("user", Integer.parseInt(user));
			fragment.startActivity(intent);
		} else if (position == 1) {

			// 删除好友
			TwoButtonDialog dialog = new TwoButtonDialog(fragment.getActivity(), "提醒",
					"您确定要删除该好友吗?", new DeleteFriendConfirm(this, user));
			dialog.show();
		} else if (position == 2) {

			// 发送消息
			Intent intent = new Intent();
			try {
				// Inside this try a non-numeric title is caught and printed, so no chat opens;
				// parsing and converting back also normalizes the ID, e.g. "007" becomes "7".
				intent.setClass(fragment.getActivity(), ChatActivity.class);
				// 跳转到聊天页面
				int userId = Integer.parseInt(user);
				System.out.println("user的id是" + userId);
				intent.putExtra("userId", String.valueOf(userId));
				intent.putExtra("userName", userName);
				fragment.startActivity(intent);
				System.out.println("去聊天页面");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	
	}
	
	final MyFriendCursorFragment fragment;


}
