/*
 * Applies the result of posting a comment reply on the UI thread. On what 1 it clears the input
 * box and records a MsgCommentReplay in the activity's msgWrapper. It then appends an Article row,
 * built from the reply text and AppContext's current-user fields, to commentItems, creating and
 * attaching the adapter if none exists. On what 0 the server text is shown as a long toast. The
 * progress dialog is dismissed for every message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.smarthome.android.app.adapter.AnonymousShareCommentListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.model.Article;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 评论回复结果处理
 * 
 *
 */
class CommentReplyHandler extends Handler {

	final ShareDetailNiMingActivity activity;

	private final String replyContent;

	private final String replyToUser;

	CommentReplyHandler(ShareDetailNiMingActivity activity, String replyContent, String replyToUser) {
		this.activity = activity;
		this.replyContent = replyContent;
		this.replyToUser = replyToUser;
	}

	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			activity.commentEdit.setText("");
			MsgCommentReplay reply = new MsgCommentReplay();
			// msg.obj holds the new comment's id as text, the form SendCommentThread sends on
			// success. The same text becomes the Article's count below.
			reply.setID(NumberParser.parseLong(msg.obj.toString(), 0L));
			reply.setMsg(this.replyContent);
			reply.setMsgReferenceID(Long.valueOf(activity.shareID));
			reply.setReUser(this.replyToUser);
			reply.setUAliasName(AppContext.deviceId);
			reply.setUNickName(AppContext.currentCompany);
			
			
			// The reply is recorded only when a wrapper with a reply list is present. The list row
			// below is added either way.
			if ((activity.msgWrapper != null)
					&& (activity.msgWrapper.getReplayComments() != null)) {
				Log.d("Haolan","add comment");
				activity.msgWrapper.getReplayComments().add(reply);
			}
			Article article = new Article();

			article.setBody(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date()));
			article.setLevel(0);
			article.setPageSize(0);
			article.setHint("0");
			article.setLabel(AppContext.deviceId);

			article.setCode(AppContext.currentCertifyUnit);
			article.setMemo(AppContext.currentMobile);
			article.setNote(AppContext.currentCertifyName);
			article.setTag(String.valueOf(AppContext.retryCount));
			article.setHeader(AppContext.currentRole);
			article.setSubtitle(replyContent);

			// When the reply target equals AppContext.currentCompany, the title falls back to
			// deviceId, set to an empty string if null. Otherwise the title is the target user.
			if (AppContext.currentCompany != null
					&& (AppContext.currentCompany.equals(replyToUser))) {
				if (AppContext.deviceId == null
						|| AppContext.deviceId.length() == 0) {
					AppContext.deviceId = "";
				}
				article.setTitle(AppContext.deviceId);
			} else {
				article.setTitle(replyToUser);
			}
			article.setLabel(AppContext.deviceId);
			article.setFooter(AppContext.currentCompany);
			article.setTotal(NumberParser.parseInt(
					AppContext.currentUserId, 0));
			article.setCount(NumberParser.parseInt(msg.obj.toString(), 0));

			// Adding at size() puts the new reply last, and commentItems must already be non-null
			// here.
			activity.commentItems.add(activity.commentItems.size(),
					article);
			if (activity.replyAdapter == null) {
				activity.replyAdapter = new AnonymousShareCommentListAdapter(activity.getApplicationContext(), activity.commentItems,
						activity.commentListView, "ShareReply", String.valueOf(activity.shareID), activity);
				activity.commentList.setAdapter(activity.replyAdapter);
			}
			// The adapter is built from commentItems, so notifying it redraws the list with the
			// appended row.
			activity.replyAdapter.notifyDataSetChanged();

			Toast.makeText(activity, "",
					Toast.LENGTH_SHORT).show();

		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();

		} else {
			int what = msg.what;
		}
	}
}
