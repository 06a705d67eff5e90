/*
 * Main-thread handler for the event form's publish flow. Code 1 publishes at once with an empty
 * picture field. Code 2 carries one uploaded picture URL, which is added to a semicolon-separated
 * buffer and counted; the publish starts only once as many URLs as the activity has pictures have
 * arrived. Before each publish, the type label is mapped to a numeric code in pictureCount and the
 * email label chooses 0 or 1 in startPage, and both are passed to startPublish as strings.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;

class EventSubmitHandler extends Handler {
	final FaBuEventActivity activity;

	EventSubmitHandler(FaBuEventActivity faBuEventActivity) {
		activity = faBuEventActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 发送结果
		if (msg.what == 1) {
			// Type labels map to 109, 107 and 108; any other label leaves pictureCount at its
			// previous value. equals runs first in each test, so activityType must be non-null.
			if (activity.activityType.equals("活动")
					|| activity.activityType == "活动") {
				activity.pictureCount = 109;
			} else if (activity.activityType.equals("展会")
					|| activity.activityType == "展会") {
				activity.pictureCount = 107;
			} else if (activity.activityType.equals("会议")
					|| activity.activityType == "会议") {
				activity.pictureCount = 108;
			}
			// A matching label stores 0 in startPage and anything else stores 1; a null emailLabel
			// fails the == test and then throws from equals.
			if (activity.emailLabel == "报名选填邮箱"
					|| activity.emailLabel.equals("报名选填邮箱")) {
				activity.startPage = 0;
			} else {
				activity.startPage = 1;
			}
			// Title and content are trimmed, but address, name and contact are sent as typed.
			// Event start and signup end use the minute format, while today and the picked day use
			// the day format.
			activity.startPublish(
					AppContext.currentUserId,
					AppContext.currentUserName,
					activity.pictureCount + "",
					AppContext.currentCompany,
					activity.titleEdit.getText().toString().trim(),
					activity.contentEdit.getText().toString().trim(),
					"本次活动能够抽奖！！！！！！，赶紧来参加吧！！",
					activity.selectedProvince + "", activity.selectedCity + "",
					activity.addressEdit.getText().toString(), DateUtils
							.formatDateMinute(activity.eventStartMillis),
					DateUtils.formatDateMinute(activity.signupEndMillis),
					activity.nameEdit.getText().toString(), DateUtils
							.formatDate(System.currentTimeMillis()), DateUtils
							.formatDate(activity.dayStartMillis), activity.contactEdit
							.getText().toString(), "深圳", "", activity.eventType
							+ "", "参观", activity.startPage + "");
			System.out.println(activity.selectedProvince);
			System.out.println(activity.selectedCity);
		} else if (msg.what == 2) {
			String url = (String) msg.obj;
			// Each URL gets a trailing ';'; for example, after two uploads the buffer is "u1;u2;".
			activity.textBuffer.append(url);
			activity.textBuffer.append(";"); // 上传图片以;分号作为分割

			System.out.println("sb is " + activity.textBuffer);

			System.out.println("sb 截取后的字符串，是用它来上传的"
					+ activity.textBuffer.substring(0,
							activity.textBuffer.length() - 1));
			// Dropping the last character removes the trailing ';', so "u1;u2;" becomes "u1;u2";
			// the buffer has just been given a ';', so its length is at least one.
			String content = activity.textBuffer.substring(0,
					activity.textBuffer.length() - 1).toString();

			// selectedIndex and textBuffer are not reset in this handler, so they must be zero and
			// empty when a submission's uploads begin.
			activity.selectedIndex++;

			System.out.println("count---------" + activity.selectedIndex);
			System.out.println("datas.size()" + activity.pictureUrls.size());
			// 全部图片上传完成后再发布
			if (activity.pictureUrls.size() == activity.selectedIndex) {

				if (activity.activityType.equals("活动")
						|| activity.activityType == "活动") {
					activity.pictureCount = 109;
				} else if (activity.activityType.equals("展会")
						|| activity.activityType == "展会") {
					activity.pictureCount = 107;
				} else if (activity.activityType.equals("会议")
						|| activity.activityType == "会议") {
					activity.pictureCount = 108;
				}
				if (activity.emailLabel == "报名选填邮箱"
						|| activity.emailLabel.equals("报名选填邮箱")) {
					activity.startPage = 0;
				} else {
					activity.startPage = 1;
				}
				// As the code-1 call, but content carries the picture URLs.
				activity.startPublish(
						AppContext.currentUserId,
						AppContext.currentUserName,
						activity.pictureCount + "",
						AppContext.currentCompany,
						activity.titleEdit.getText().toString().trim(),
						activity.contentEdit.getText().toString().trim(),
						"本次活动能够抽奖！！！！！！，赶紧来参加吧！！",
						activity.selectedProvince + "", activity.selectedCity
								+ "", activity.addressEdit.getText().toString(),
						DateUtils.formatDateMinute(activity.eventStartMillis),
						DateUtils.formatDateMinute(activity.signupEndMillis),
						activity.nameEdit.getText().toString(), DateUtils
								.formatDate(System.currentTimeMillis()),
						DateUtils.formatDate(activity.dayStartMillis),
						activity.contactEdit.getText().toString(), "深圳",
						content, activity.eventType + "", "参观",
						activity.startPage + "");
			}

		}
	}
}
