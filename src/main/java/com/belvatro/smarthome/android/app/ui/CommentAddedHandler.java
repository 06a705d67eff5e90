/*
 * Handles the outcome of posting the comment text given at construction, on the thread that
 * created the handler. Every code dismisses the progress dialog. For what 1 it updates the count
 * label and page, builds a CommentEntity from shared AppContext user fields plus the id in
 * message.obj, appends it to commentList and refreshes the adapter. What 0 toasts message.obj, and
 * -1 does nothing more.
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

/**
 * On success this bumps the shown comment count, clears the input and appends the new comment as a
 * CommentEntity row built from the current user's fields.
 */
class CommentAddedHandler extends Handler {

	final BizDetailActivity activity;
	private final String commentText;

	CommentAddedHandler(final BizDetailActivity bizdetailactivity,
			String commentText) {
		super();
		activity = bizdetailactivity;
		this.commentText = commentText;
	}

	public void handleMessage(Message message) {
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			// The label shows page plus one before page itself is advanced, e.g. page 4 shows
			// "(5)" and then becomes 5.
			activity.praiseView.setText("(" + (1 + activity.page) + ")");
			activity.page = 1 + activity.page;
			activity.commentEditText.setText("");
			CommentEntity plan = new CommentEntity();
			plan.setSubtitle((new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss")).format(new Date()));
			plan.setHeight(0);
			plan.setRepeat(0);
			plan.setWidth(0);
			plan.setCode(AppContext.currentRole);
			plan.setTitle(commentText);
			plan.setCapacity(0);
			plan.setHost(AppContext.currentCertifyUnit);
			plan.setStatus(AppContext.currentMobile);
			plan.setDetail(AppContext.currentCertifyName);
			plan.setVersion(AppContext.retryCount);
			plan.setName(AppContext.currentCompany);
			plan.setMaxCount(NumberParser.parseInt(
					AppContext.currentUserId, 0));
			// message.obj must hold the new comment id as a decimal string; anything else makes
			// Integer.parseInt throw NumberFormatException on the UI thread.
			plan.setMinCount(Integer
					.parseInt(message.obj.toString()));
			activity.commentList.add(activity.commentList.size(),
					plan);
			// The adapter is created on the first successful comment if none exists, tied to "biz"
			// and blogId, and set on refreshListView. Later comments only refresh it.
			if (activity.commentAdapter == null) {
				activity.commentAdapter = new NewsCommentListAdapter(
						activity.getApplicationContext(),
						activity.commentList, activity.listView,
						"biz",
						String.valueOf(activity.blogId), activity);
				activity.refreshListView.setAdapter(activity.commentAdapter);
			}
			activity.commentAdapter.notifyDataSetChanged();
			Toast.makeText(activity, "\u8BC4\u8BBA\u6210\u529F", Toast.LENGTH_SHORT).show();
		} else if (message.what == 0)
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_LONG).show();
		else if (message.what == -1)
			;
	}
}
