package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Applies a successful comment post to the local list so the row redraws without reloading.
 */
class NewsCommentResultHandler extends Handler {
	final NewsCommentListAdapter owner;
	private final int position;
	private final String reply;
	private final String content;
	private final String nick_name;
	private final View view;

	NewsCommentResultHandler(NewsCommentListAdapter adapter, int position, String reply, String content, String nick_name,
			View view) {
		owner = adapter;
		this.position = position;
		this.reply = reply;
		this.content = content;
		this.nick_name = nick_name;
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			// 这里只处理评论成功的事件
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// position is the row index captured when the post started, and entities must hold a
			// CommentEntity at that index.
			CommentEntity thisPlan = owner.entities.get(position);
			ReplyEntity newReply = new ReplyEntity();
			newReply.addTime = sdf.format(new Date());

			// A null or empty reply leaves replyId at its default. Any other value must parse as
			// an int.
			if (reply != null && !reply.equals("") && reply != "") {
				newReply.pid = Integer.parseInt(reply);
			}
			newReply.msg = content;
			newReply.reUser = nick_name;
			newReply.uNickName = AppContext.currentCompany;
			// msg.obj is the new comment id string from NewsCommentThread, so "105" gives id 105. The
			// same value also becomes the plan's min count.
			newReply.id = Integer.parseInt(msg.obj.toString());

			List<ReplyEntity> steps = thisPlan.getReplies();
			steps.add(newReply);
			thisPlan.setReplies(steps);
			thisPlan.setMinCount(Integer.parseInt(msg.obj.toString()));
			// The plan is stored back before notifying, so the redraw shows the appended reply.
			owner.entities.set(position, thisPlan);
			// 刷新界面
			owner.notifyDataSetChanged();
			Toast.makeText(view.getContext(), "评论成功", Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0 && msg.obj != null) {
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
		}
	}
}
