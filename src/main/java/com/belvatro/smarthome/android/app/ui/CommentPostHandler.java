/*
 * Applies the result of posting a comment. On what 1 it clears the reply box and records the reply
 * in the comment wrapper's reply list when that list exists. It then appends an Article row, built
 * from AppContext user fields and the posted content, to the activity's replies and refreshes the
 * list adapter. On what 0 it shows msg.obj as a long toast. The content and replyUser are fixed
 * when the handler is built, so each instance reports on the text of a single post.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.smarthome.android.app.adapter.ShareCommentListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;

import java.text.SimpleDateFormat;

class CommentPostHandler extends Handler {
	final ShareDetailActivity activity;
	private final String content;
	private final String replyUser;

	CommentPostHandler(ShareDetailActivity shareDetailActivity, String content,
			String replyUser) {
		this.activity = shareDetailActivity;
		this.content = content;
		this.replyUser = replyUser;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {// 请求成功返回
			activity.replyEdit.setText("");
			MsgCommentReplay commentReplay = new MsgCommentReplay();
			// msg.obj carries the new comment id as text; a value that does not parse as a long
			// gives id 0.
			commentReplay.setID(NumberParser.parseLong(msg.obj.toString(), 0L));
			commentReplay.setMsg(content);
			commentReplay.setMsgReferenceID((long) activity.shareId);
			commentReplay.setReUser(replyUser);
			commentReplay.setUAliasName(AppContext.deviceId);
			commentReplay.setUNickName(AppContext.currentCompany);
			if ((activity.msgCommentWrapper != null)
					&& (activity.msgCommentWrapper.getReplayComments() != null)) {
				Log.d("Ruiwen", "add comment");
				activity.msgCommentWrapper.getReplayComments().add(commentReplay);
			}
			com.belvatro.smarthome.android.app.model.Article model = new com.belvatro.smarthome.android.app.model.Article();
			SimpleDateFormat date = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			// The row's body holds the local time of the reply, to the second, in the pattern
			// above.
			String currentTime = date.format(new java.util.Date());
			model.setBody(currentTime);
			model.setLevel(0);
			model.setPageSize(0);
			model.setCode(AppContext.currentCertifyUnit);
			model.setMemo(AppContext.currentMobile);
			model.setNote(AppContext.currentCertifyName);
			model.setTag(AppContext.retryCount + "");
			model.setHeader(AppContext.currentRole);
			model.setSubtitle(content);
			model.setFooter(AppContext.currentCompany);
			model.setTotal(NumberParser.parseInt(
					AppContext.currentUserId, 0));
			// Like the id above, this falls back to 0 when the text is not a valid int.
			model.setCount(NumberParser.parseInt(msg.obj.toString(), 0));
			// Inserting at size() appends, so the new reply shows last.
			activity.replies.add(activity.replies.size(), model);
			// The first successful post with no adapter yet builds one over replies, binds it to
			// the comment wrapper and sets it on pullRefreshList; later posts reuse it and only
			// notify.
			if (activity.replyAdapter == null) {
				activity.replyAdapter = new ShareCommentListAdapter(activity
						.getApplicationContext(), activity.replies,
						activity.listView, "ShareReply", activity.shareId
								+ "", activity);
				Log.d("Ruiwen", " currentMsgWraper = "
						+ activity.msgCommentWrapper);
				activity.replyAdapter.setFragment(activity.msgCommentWrapper);
				activity.pullRefreshList.setAdapter(activity.replyAdapter);
			}
			activity.replyAdapter.notifyDataSetChanged();
			Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else {
		}
	}
}
