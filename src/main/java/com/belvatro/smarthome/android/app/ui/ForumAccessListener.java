/*
 * Decides what a tap on the forum entry does from isSigning, isAttending and eventTag. Only a user
 * with both flags set and tag "1" reaches openCommunication; the other cases show a one-button
 * dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**
 *@ClassName: ForumAccessListener
 *@Description: 论坛讨论区的入口
 */
class ForumAccessListener implements View.OnClickListener {
	final EventDetailActivity activity;

	ForumAccessListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Tags "2" and "0" show the same closed-forum dialog, and any other tag does nothing.
		if (activity.isSigning && activity.isAttending) {
			// eventTag must be non-null here, because equals is called on it.
			if (activity.eventTag.equals("1")) {
				activity.openCommunication();
			} else if (activity.eventTag.equals("2")) {
				// 论坛讨论区功能被禁用，弹窗提示
				org.holoeverywhere.app.AlertDialog.Builder forumFuncDisabledAlertDialog = new org.holoeverywhere.app.AlertDialog.Builder(
						activity.context);
				forumFuncDisabledAlertDialog.setMessage("对不起，活动发起者关闭了讨论区功能！");
				forumFuncDisabledAlertDialog.setTitle("提示");
				// A null listener means the button only dismisses the dialog.
				forumFuncDisabledAlertDialog.setNegativeButton("确定", null);
				forumFuncDisabledAlertDialog.create().show();
			} else if (activity.eventTag.equals("0")) {
				// 论坛讨论区功能被禁用，弹窗提示
				org.holoeverywhere.app.AlertDialog.Builder forumFuncDisabledAlertDialog = new org.holoeverywhere.app.AlertDialog.Builder(
						activity.context);
				forumFuncDisabledAlertDialog.setMessage("对不起，活动发起者关闭了讨论区功能！");
				forumFuncDisabledAlertDialog.setTitle("提示");
				forumFuncDisabledAlertDialog.setNegativeButton("确定", null);
				forumFuncDisabledAlertDialog.create().show();
			}
		} else if (!activity.isSigning) {
			// 没有报名的人不能进入讨论区,弹窗提示未报名
			org.holoeverywhere.app.AlertDialog.Builder notSigningAlertDialog = new org.holoeverywhere.app.AlertDialog.Builder(activity.context);
			notSigningAlertDialog.setMessage("对不起，只有报名成功的用户才可以进入该讨论区！");
			notSigningAlertDialog.setTitle("提示");
			notSigningAlertDialog.setNegativeButton("确定", null);
			notSigningAlertDialog.create().show();
		} else if (!activity.isAttending) {
			// 该活动没有打开讨论区功能
			org.holoeverywhere.app.AlertDialog.Builder eventForumClosedAlertDialog = new org.holoeverywhere.app.AlertDialog.Builder(
					activity.context);
			eventForumClosedAlertDialog.setMessage("对不起，活动发起者当前未开通讨论区功能！");
			eventForumClosedAlertDialog.setTitle("提示");
			eventForumClosedAlertDialog.setNegativeButton("确定", null);
			eventForumClosedAlertDialog.create().show();
		}
	}
}
