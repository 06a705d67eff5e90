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
		// Entry needs both isSigning and isAttending. Then tag "1" opens the forum, "0" and "2"
		// show the closed notice, and any other tag does nothing. A null eventTag throws
		// NullPointerException.
		if (activity.isSigning && activity.isAttending) {
			if (activity.eventTag.equals("1")) {
				activity.openCommunication();
			} else if (activity.eventTag.equals("2")) {
				// 论坛讨论区功能被禁用，弹窗提示
				org.holoeverywhere.app.ad forumFuncDisabledAlertDialog = new org.holoeverywhere.app.ad(
						activity.context);
				forumFuncDisabledAlertDialog.a("对不起，活动发起者关闭了讨论区功能！");
				forumFuncDisabledAlertDialog.b("提示");
				forumFuncDisabledAlertDialog.a("确定", null);
				forumFuncDisabledAlertDialog.a().show();
			} else if (activity.eventTag.equals("0")) {
				// 论坛讨论区功能被禁用，弹窗提示
				org.holoeverywhere.app.ad forumFuncDisabledAlertDialog = new org.holoeverywhere.app.ad(
						activity.context);
				forumFuncDisabledAlertDialog.a("对不起，活动发起者关闭了讨论区功能！");
				forumFuncDisabledAlertDialog.b("提示");
				forumFuncDisabledAlertDialog.a("确定", null);
				forumFuncDisabledAlertDialog.a().show();
			}
		} else if (!activity.isSigning) {
			// 没有报名的人不能进入讨论区,弹窗提示未报名
			org.holoeverywhere.app.ad notSigningAlertDialog = new org.holoeverywhere.app.ad(activity.context);
			// isSigning is checked before isAttending, so a user lacking both sees only this
			// message.
			notSigningAlertDialog.a("对不起，只有报名成功的用户才可以进入该讨论区！");
			notSigningAlertDialog.b("提示");
			notSigningAlertDialog.a("确定", null);
			notSigningAlertDialog.a().show();
		} else if (!activity.isAttending) {
			// 该活动没有打开讨论区功能
			org.holoeverywhere.app.ad eventForumClosedAlertDialog = new org.holoeverywhere.app.ad(
					activity.context);
			eventForumClosedAlertDialog.a("对不起，活动发起者当前未开通讨论区功能！");
			eventForumClosedAlertDialog.b("提示");
			eventForumClosedAlertDialog.a("确定", null);
			eventForumClosedAlertDialog.a().show();
		}
	}
}
