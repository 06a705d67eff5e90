/*
 * Sends a comment or reply to the content service away from the UI thread. If a reply comes back,
 * it posts AddCommentResultTask with the reply and the original arguments to the activity's
 * uiHandler. The network call returns its result synchronously, so it must not run on the main
 * thread, while the result task touches views and must.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.content.Icontent;
import com.belvatro.generate.content.addComment.AddCommentResult;

class AddCommentTask implements Runnable {

	final EnterpriseProductDetails details;
	private final String parentId;
	private final String channel;
	private final String targetId;
	private final String comment;
	private final String replyUser;
	/**
	 * Never read here; it is handed unchanged to AddCommentResultTask, which passes it to
	 * addReply.
	 */
	private final Object tag;

	AddCommentTask(EnterpriseProductDetails details, String parentId, String channel, String targetId, String comment, String replyUser, Object tag) {
		this.details = details;
		this.parentId = parentId;
		this.channel = channel;
		this.targetId = targetId;
		this.comment = comment;
		this.replyUser = replyUser;
		this.tag = tag;
	}

	@Override
	public void run() {
		// Argument order is parent id, channel, target id, comment, password, reply user, then the
		// activity's own uid.
		AddCommentResult result = EnterpriseProductDetails.getNetworkService().
				getService(Icontent.class, true).addComment(parentId, channel, this.targetId, comment, this.details.getPassword(), replyUser, this.details.getUid());
		// A null result posts nothing, so a failed request leaves the list unchanged and shows no
		// toast.
		if (result != null) {
			this.details.uiHandler.post(new AddCommentResultTask(this, result, parentId, comment, replyUser, tag));
		}
	}
}
