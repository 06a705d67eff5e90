/*
 * Acts on the save choice for the registrant list. Choice 0 exports straight away through
 * exportData with "1" and an empty address, and choice 1 opens EventBaoMingListExportActivity to
 * collect an address.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.belvatro.smarthome.android.app.app.AppContext;

// 保存方式选择对话框的点击事件
class EventBaoMingSaveChoiceListener implements
		android.content.DialogInterface.OnClickListener {

	EventBaoMingSaveChoiceListener(EventBaoMingListActivity activity) {
		this.activity = activity;
	}

	final EventBaoMingListActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			System.out.println("保存到手机中去；；");
			activity.exportData(AppContext.currentUserId,
					AppContext.currentUserName, activity.activityId + "", "2",
					"1", "");

		} else if (which == 1) {
			// 带着活动编号跳转到邮箱导出页面
			Intent intent = new Intent(activity,
					EventBaoMingListExportActivity.class);
			// The event id travels in the bundle under the key eventHuoDongID.
			Bundle bundle = new Bundle();
			bundle.putInt("eventHuoDongID", activity.activityId);
			intent.putExtras(bundle);
			activity.startActivity(intent);// 跳转到导出邮箱界面

		}
	}
}
