/*
 * Runnable that sends a reply to a system message through the relation service, using the message
 * id, account and reply text. It then shows the result's msg in a short toast.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.widget.Toast;

import com.belvatro.generate.Relation.IRelation;
import com.belvatro.generate.UserData.replySys.ReplySysResult;
import com.belvatro.smarthome.android.app.common.ToastUtil;

/**
 * 回复系统消息
 *
 */
class ReplySysMsgRunnable implements Runnable {

	final SystemMessageActivity activity;
	private final IRelation relation;
	private final String msgId;
	private final String account;
	private final String reply;

	ReplySysMsgRunnable(SystemMessageActivity activity, IRelation relation,
			String msgId, String account, String reply) {
		super();
		this.activity = activity;
		this.relation = relation;
		this.msgId = msgId;
		this.account = account;
		this.reply = reply;
	}

	@Override
	public void run() {
		ReplySysResult replyResult = this.relation.replySys(this.msgId, this.account,
				this.reply);
		System.out.println(this.account + "_pwd");
		// The toast shows the msg field of the reply result whatever its status, so success and
		// error text both reach the user the same way.
		ToastUtil.showToast(replyResult.msg, Toast.LENGTH_SHORT);
	}

}
