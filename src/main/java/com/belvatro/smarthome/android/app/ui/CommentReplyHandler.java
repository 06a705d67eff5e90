package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.smarthome.android.app.adapter.CommentListAdapter4;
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

	public void handleMessage(Message paramMessage) {
		activity.progressDialog.dismiss();
		if (paramMessage.what == 1) {
			activity.commentEdit.setText("");
			MsgCommentReplay localMsgCommentReplay = new MsgCommentReplay();
			localMsgCommentReplay.setID(NumberParser.parseLong(paramMessage.obj.toString(), 0L));
			localMsgCommentReplay.setMsg(this.replyContent);
			localMsgCommentReplay.setMsgReferenceID(Long.valueOf(activity.shareID));
			localMsgCommentReplay.setReUser(this.replyToUser);
			localMsgCommentReplay.setUAliasName(AppContext.deviceId);
			localMsgCommentReplay.setUNickName(AppContext.currentCompany);
			
			
			if ((activity.msgWrapper != null)
					&& (activity.msgWrapper.getReplayComments() != null)) {
				Log.d("Haolan","add comment");
				activity.msgWrapper.getReplayComments().add(localMsgCommentReplay);
			}
			Article localArticle = new Article();

			localArticle.setBody(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date()));
			localArticle.setLevel(0);
			localArticle.setPageSize(0);
			localArticle.setHint("0");
			localArticle.setLabel(AppContext.deviceId);

			localArticle.setCode(AppContext.currentCertifyUnit);
			localArticle.setMemo(AppContext.currentMobile);
			localArticle.setNote(AppContext.currentCertifyName);
			localArticle.setTag(String.valueOf(AppContext.retryCount));
			localArticle.setHeader(AppContext.currentRole);
			localArticle.setSubtitle(replyContent);

			if (AppContext.currentCompany != null
					&& (AppContext.currentCompany.equals(replyToUser))) {
				if (AppContext.deviceId == null
						|| AppContext.deviceId.length() == 0) {
					AppContext.deviceId = "";
				}
				localArticle.setTitle(AppContext.deviceId);
			} else {
				localArticle.setTitle(replyToUser);
			}
			localArticle.setLabel(AppContext.deviceId);
			localArticle.setFooter(AppContext.currentCompany);
			localArticle.setTotal(NumberParser.parseInt(
					AppContext.currentUserId, 0));
			localArticle.setCount(NumberParser.parseInt(paramMessage.obj.toString(), 0));

			activity.commentItems.add(activity.commentItems.size(),
					localArticle);
			if (activity.replyAdapter == null) {
				activity.replyAdapter = new CommentListAdapter4(activity.getApplicationContext(), activity.commentItems,
						activity.commentListView, "ShareReply", String.valueOf(activity.shareID), activity);
				activity.commentList.setAdapter(activity.replyAdapter);
			}
			activity.replyAdapter.notifyDataSetChanged();

			Toast.makeText(activity, "",
					Toast.LENGTH_SHORT).show();

		} else if (paramMessage.what == 0) {
			Toast.makeText(activity, paramMessage.obj.toString(), Toast.LENGTH_LONG).show();

		} else {
			int what = paramMessage.what;
		}
	}
}
