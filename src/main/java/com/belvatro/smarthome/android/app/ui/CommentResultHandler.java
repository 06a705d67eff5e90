/*
 * Applies the result of a comment submission. On what 1 it bumps the shown comment count, clears
 * the input and appends a local CommentEntity built from the signed-in user's AppContext fields,
 * so the new comment appears without reloading the list. What 0 toasts the server message for
 * longer, what -1 is silent, and the progress dialog is dismissed in every case.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.adapter.NewsCommentListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

class CommentResultHandler extends Handler {
	final NewsDetailActivity activity;
	/**
	 * Holds the text as it was submitted, which is needed because the input is cleared before the
	 * entry is built.
	 */
	private final String content;

	CommentResultHandler(NewsDetailActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		switch (msg.what) {
		case 1: // 成功返回
			// mode holds the comment count, and the label uses mode + 1 before the field is
			// bumped; for example, mode 3 shows "(4)" and then becomes 4.
			activity.commentCountView.setText("(" + (activity.mode + 1) + ")");
			activity.mode += 1;
			activity.commentInput.setText("");

			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			CommentEntity plan = new CommentEntity();
			plan.setSubtitle(format.format(new Date()));
			plan.setHeight(0);
			plan.setRepeat(0);
			plan.setWidth(0);
			plan.setCode(AppContext.currentRole);
			plan.setTitle(content);
			plan.setCapacity(0);
			plan.setHost(AppContext.currentCertifyUnit);
			plan.setStatus(AppContext.currentMobile);
			plan.setDetail(AppContext.currentCertifyName);
			plan.setVersion(AppContext.retryCount);
			plan.setName(AppContext.currentCompany);
			plan.setMaxCount(NumberParser.parseInt(AppContext.currentUserId, 0));
			// msg.obj is the id string sent by CommentSubmitThread, and an id that is not numeric
			// throws NumberFormatException here.
			plan.setMinCount(Integer.parseInt(msg.obj.toString())); // 返回评论Id
			activity.comments.add(activity.comments.size(), plan);
			// The adapter is created and attached to the list view only when none exists yet;
			// later comments reuse it and just notify.
			if (activity.commentAdapter == null) {
				activity.commentAdapter = new NewsCommentListAdapter(
						activity.getApplicationContext(), activity.comments,
						activity.commentList, "art", activity.blogId+"",
						activity);
				activity.commentListView.setAdapter(activity.commentAdapter);
			}
			activity.commentAdapter.notifyDataSetChanged();
			Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT)
					.show();
			break;
		case 0:
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG)
					.show();
			break;
		case -1:
			break;
		}
	}
}
