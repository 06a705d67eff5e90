/*
 * Runs on the handler's thread and applies the result of a comment post to the list. On what 1
 * with a parentId other than "0", it appends a CommentReply to the entries of the article at
 * position in adapter.comments. It fills a MsgCommentReplay from the same values and adds it to
 * the fragment's reply comments when that list exists. It then refreshes the adapter and shows a
 * success toast. On what 0 it shows a failure toast, and what -1 is ignored.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.common.NumberParser;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Article;
import com.belvatro.smarthome.android.app.model.CommentReply;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class CommentReplyHandler extends Handler {
	final AnonymousShareCommentListAdapter adapter;
	private final String replyUser;
	private final String parentId;
	private final int position;
	private final String content;
	private final View view;

	CommentReplyHandler(AnonymousShareCommentListAdapter adapter, String replyUser, String parentId, int position, String content, View view) {
		this.adapter = adapter;
		this.replyUser = replyUser;
		this.parentId = parentId;
		this.position = position;
		this.content = content;
		this.view = view;
	}

	public void handleMessage(Message message) {
		Log.d("Ruiwen", "comment add reUser = " + this.replyUser + " ");
		if (message.what == 1) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			MsgCommentReplay replay = new MsgCommentReplay();

			Log.i("info", parentId + "===pid ===:");
			// A parentId of "0" skips the reply build and the fragment's replies below.
			if (!"0".equals(parentId)) {
				Article article = this.adapter.comments
						.get(position);
				CommentReply reply = new CommentReply();
				reply.addTime = dateFormat
						.format(new Date());
				if (parentId != null && !parentId.equals("")) {
				
					// parentId must be a decimal integer here; text such as "abc" throws
					// NumberFormatException out of handleMessage.
					reply.pid = Integer.parseInt(parentId);
					reply.msg = content;
					reply.uAliasName = AppContext.deviceId;
					reply.reUser = replyUser;
					reply.uNickName = AppContext.deviceId;
					// message.obj is the id string sent by the post thread; an empty id from
					// optString makes this parseInt throw.
					reply.id = Integer.parseInt(message.obj
							.toString());

					List<CommentReply> replyList = article.getEntries();
					replyList.add(reply);

					article.setEntries(replyList);

					// The record reuses the same id text and the reply's pid as its reference id,
					// so both copies describe one reply.
					replay.setID(NumberParser.parseLong(
							message.obj.toString(), 0L));
					replay.setMsg(content);
					replay
							.setMsgReferenceID((long) reply.pid);
					replay.setReUser(replyUser);
					replay
							.setUAliasName(AppContext.deviceId);
					replay
							.setUNickName(AppContext.deviceId);
					// The changed article is written back at the same position so the adapter
					// shows the new entry.
					this.adapter.comments.set(position, article);
				}
			}
			if (!"0".equals(parentId) && (this.adapter.fragment != null)
					&& (this.adapter.fragment.getReplayComments() != null)) {
				Log.d("Ruiwen", "add comment");
				this.adapter.fragment.getReplayComments().add(replay);
			}
			// The refresh and the success toast happen for every what 1, including a parentId of
			// "0".
			this.adapter.notifyDataSetChanged();
			Toast.makeText(this.view.getContext(), "分享回复成功", Toast.LENGTH_SHORT).show();
		} else if (message.what == 0) {
			Toast.makeText(this.view.getContext(), "分享回复失败", Toast.LENGTH_SHORT).show();
		} else if (message.what == -1) {
		}
	}
}
