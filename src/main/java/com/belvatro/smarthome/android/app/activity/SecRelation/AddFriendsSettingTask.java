/*
 * Sends the current user's friend-settings remark in one service call, shows the server's message
 * and, only on an "ok" status, calls the activity's back method.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.addFriendsSetting.AddFriendsSettingResult;

class AddFriendsSettingTask implements Runnable {
	AddFriendsSettingTask(final AddFriendsSeetingActivity activity, String remarkName) {
		this.activity = activity;
		this.remark = remarkName;
	}
	
	final AddFriendsSeetingActivity activity;
	private final String remark;
	
	@Override
	public void run() {
		AddFriendsSettingResult ret = AddFriendsSeetingActivity.getNetworkService().getService(ISecRelation.class, true).addFriendsSetting(activity.getPassword(), remark, activity.getUid());
		
		// A null result shows no message and leaves the screen as it is.
		if (ret != null) {
			activity.showMessage(ret.msg);

			// Status is compared literally, so any other value, including null, keeps the user on
			// this screen.
			if ("ok".equals(ret.status)) {
				activity.back();
			}
		}
	}		
}
