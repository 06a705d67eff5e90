/*
 * Handles the outcome that CommentSubmitThread posts. what 1 means the server accepted the
 * comment. The input bar is then swapped back for the toolbar, and a CommentEntity built from the
 * current user's AppContext fields is appended to commentList, so the new comment shows without a
 * reload. what 0 shows the server's msg. Other codes, such as the -1 sent on errors, only close
 * the progress dialog.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.common.NumberParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 负责处理讨论数据的显示
 * @see ShowActivitiesSummaryActivity
 */
class CommentResultHandler extends Handler {

	private final String eventId;

	final ShowActivitiesSummaryActivity activity;

	CommentResultHandler(ShowActivitiesSummaryActivity activity, String eventId) {
		this.activity = activity;
		this.eventId = eventId;
	}

	/**
	 * 处理发布评论请求后服务器返回数据
	 * 1.为Failed时,弹出toast(错误信息)
	 * 2.为Succeed时,设置输入框为空,commentList添加数据,更新ui
	 * @see Handler#handleMessage(Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		// Dismissed whatever the result code, so a failed submit also clears the dialog.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			activity.commentInput.setText("");
			activity.commentBar.setVisibility(View.GONE);
			activity.toolbar.setVisibility(View.VISIBLE);

			// 构建评论对象
			CommentEntity plan = new CommentEntity();
			plan.setSubtitle((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date()));
			plan.setHeight(0);
			plan.setRepeat(0);
			plan.setWidth(0);
			plan.setCode(AppContext.currentRole);
			plan.setTitle(eventId);
			plan.setCapacity(0);
			plan.setHost(AppContext.currentCertifyUnit);
			plan.setStatus(AppContext.currentMobile);
			plan.setDetail(AppContext.currentCertifyName);
			plan.setVersion(AppContext.retryCount);
			plan.setName(AppContext.currentCompany);
			plan.setMaxCount(NumberParser.parseInt(AppContext.currentUserId, 0));
			// msg.obj must be the decimal id string that CommentSubmitThread takes from
			// data[0].id.
			plan.setMinCount(Integer.parseInt(msg.obj.toString()));

			// Inserting at index size() appends, so the new comment goes to the end of the list.
			activity.commentList.add(activity.commentList.size(), plan);
			activity.commentAdapter.setComments(activity.commentList);
			activity.commentAdapter.notifyDataSetChanged();

			Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();

		} else if (msg.what == 0) {
			String log_msg = msg.obj.toString();
			Toast.makeText(activity, log_msg, Toast.LENGTH_LONG).show();
		}
	}

}
