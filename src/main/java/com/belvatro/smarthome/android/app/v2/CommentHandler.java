/*
 * Handles the result message of posting a comment on the communication screen. On success (what 1)
 * it clears the input and builds a CommentEntity from the posted text, the current time and the
 * logged-in user's AppContext fields. It then appends that entity to the comment adapter. On
 * failure (what 0) it shows the text in msg.obj. Other codes are ignored.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.common.NumberParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//在handler中对返回的数据进行处理
class CommentHandler extends Handler {

	final ActivitiesCommunicationActivity activity;
	/**
	 * The submitted text is kept here because the success message does not carry it; msg.obj holds
	 * a number instead.
	 */
	private final String commentText;

	CommentHandler(ActivitiesCommunicationActivity activitiesCommunicationActivity,
			String commentText) {
		super();
		this.activity = activitiesCommunicationActivity;
		this.commentText = commentText;
	}

	@Override
	public void handleMessage(Message msg) {
		// 这里接收到更新UI的Message后更新UI
		if (msg.what == 1) {
			// 清空输入框的文字
			activity.commentInput.setText("");
			// CommentEntity's fields are reused to carry the new comment row: text in title, timestamp in
			// subtitle, user data in the rest.
			CommentEntity tempBaomingModel = new CommentEntity();

			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());// 获取当前时间

			// The timestamp uses the pattern yyyy-MM-dd HH:mm:ss and is taken on this handler's
			// thread, not from the server.
			tempBaomingModel.setSubtitle(formatter.format(curDate));
			tempBaomingModel.setHeight(0);
			tempBaomingModel.setRepeat(0);
			tempBaomingModel.setWidth(0);
			tempBaomingModel.setCode(AppContext.currentRole);
			tempBaomingModel.setTitle(commentText);
			tempBaomingModel.setCapacity(0);
			tempBaomingModel.setHost(AppContext.currentCertifyUnit);
			tempBaomingModel.setStatus(AppContext.currentMobile);
			tempBaomingModel.setDetail(AppContext.currentCertifyName);
			tempBaomingModel.setVersion(AppContext.retryCount);
			tempBaomingModel.setName(AppContext.currentCompany);
			tempBaomingModel.setMaxCount(NumberParser.parseInt(
					AppContext.currentUserId, 0));
			// msg.obj must hold a decimal integer string; anything else throws
			// NumberFormatException out of handleMessage.
			tempBaomingModel.setMinCount(Integer.parseInt(msg.obj.toString()));
			tempBaomingModel.setMaxCount(Integer
					.parseInt(AppContext.currentUserId));
			
			activity.commentAdapter.notifyDataSetInvalidated();
			List<CommentEntity> tempList = new ArrayList<CommentEntity>();
			tempList.add(tempBaomingModel);
			
			activity.commentAdapter.addEntities(tempList);
			activity.commentAdapter.notifyDataSetChanged();
			Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			// On failure msg.obj holds the text to show, displayed for the long duration.
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG)
					.show();
		} else {

		}
	}
}
