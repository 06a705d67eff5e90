/*
 * Applies the server's answer to a posted reply on the handler's thread. msg.obj carries the new
 * reply id text from ShareReplyThread. For what 1 it adds a CommentReply, stamped with the current
 * time, to the Article at position in the adapter's comments. It builds a matching
 * MsgCommentReplay for the fragment's reply list, then refreshes the adapter and shows a success
 * toast. A what of 0 shows a failure toast, and -1 does nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.model.Article;
import com.belvatro.smarthome.android.app.model.CommentReply;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class ShareReplyHandler extends Handler {

	final ShareCommentListAdapter owner;
	private final String parentId;
	private final int position;
	private final String msg;
	private final String replyUser;
	private final View view;

	ShareReplyHandler(ShareCommentListAdapter adapter, String pId, int position,
			String msg, String ru, View v) {
		owner = adapter;
		parentId = pId;
		this.position = position;
		this.msg = msg;
		replyUser = ru;
		view = v;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0x1) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			MsgCommentReplay msgCommentReplay = new MsgCommentReplay();
			Log.i("info", parentId + "===pid ===:");
			// A parent id of "0" skips the local list update and the fragment's replies below.
			if (!"0".equals(parentId)) {
				Article article = owner.comments.get(position);
				CommentReply data = new CommentReply();
				data.addTime = simpleDateFormat.format(new Date());
				// A null or empty parent id skips building the reply, since parseInt would throw
				// on it.
				if (parentId != null && !parentId.equals("")) {
					data.pid = Integer.parseInt(parentId);
					data.msg = this.msg;
					data.uNickName = AppContext.currentCompany;
					data.reUser = this.replyUser;
					// Integer.parseInt throws NumberFormatException if the id text from the server
					// is not a decimal int.
					data.id = Integer.parseInt(msg.obj.toString());
					List<CommentReply> entrys = article.getEntries();
					entrys.add(data);
					article.setEntries(entrys);
					msgCommentReplay.setID(NumberParser.parseLong(msg.obj.toString(), 0));
					msgCommentReplay.setMsg(this.msg);
					msgCommentReplay
							.setMsgReferenceID((long) data.pid);
					msgCommentReplay.setReUser(this.replyUser);
					msgCommentReplay.setUAliasName(AppContext.deviceId);
					msgCommentReplay.setUNickName(AppContext.currentCompany);

					owner.comments.set(position, article);
				}
			}
			if (!"0".equals(parentId) && owner.fragment != null
					&& owner.fragment.getReplayComments() != null) {
				Log.d("Alder", "add comment");
				owner.fragment.getReplayComments().add(msgCommentReplay);
			}

			// This runs on every success, including a parent id of "0", so the list redraws even
			// when no local data changed.
			owner.notifyDataSetChanged();
			Toast.makeText(view.getContext(), "分享回复成功",
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0x00) {
			Toast.makeText(view.getContext(), "分享回复失败",
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == -1) {
		}
	}
}
