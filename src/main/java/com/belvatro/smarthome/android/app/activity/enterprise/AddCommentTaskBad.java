/*
 * Sends a comment to the content service for EnterpriseProductDetailsBad away from the UI thread.
 * It then posts an AddCommentRunnable built from the reply and the original arguments to that
 * activity's uiHandler. It follows AddCommentTask, with replyAdapter taking the place of that
 * class's tag.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.content.Icontent;
import com.belvatro.generate.content.addComment.AddCommentResult;

class AddCommentTaskBad implements Runnable {

	final EnterpriseProductDetailsBad details;
	private final String parentId;
	private final String targetId;
	private final String channel;
	private final String comment;
	private final String replyUser;
	private final Object replyAdapter;

	AddCommentTaskBad(EnterpriseProductDetailsBad details, String parentId, String channel, String targetId, String comment, String replyUser, Object replyAdapter) {
		this.details = details;
		this.parentId = parentId;
		this.channel = channel;
		this.targetId = targetId;
		this.comment = comment;
		this.replyUser = replyUser;
		this.replyAdapter = replyAdapter;
	}

	@Override
	public void run() {
		// The constructor takes channel before targetId; the call passes parentId, channel,
		// targetId, comment, password, replyUser and uid in that order.
		AddCommentResult result = EnterpriseProductDetailsBad.getNetworkService().
				getService(Icontent.class, true).addComment(parentId, channel, targetId, comment, this.details.getPassword(), replyUser, this.details.getUid());
		// A null reply posts nothing to the UI thread.
		if (result != null) {
			this.details.uiHandler.post(new AddCommentRunnable(this, result, parentId, comment, replyUser, replyAdapter));
		}
	}
}
