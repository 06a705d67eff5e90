package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.content.Icontent;
import com.belvatro.generate.content.addComment.AddCommentResult;

/**
 * Posts a comment from a background thread. A non-null result goes to the UI handler.
 */
class AddCommentTaskBad implements Runnable {

	final EnterpriseProductDetailsBad details;
	private final String productId;
	private final String type;
	private final String uid;
	private final String comment;
	private final String ukey;
	private final Object replyAdapter;

	/**
	 * This constructor takes uid before type, unlike AddCommentTask, and callers must pass them in
	 * this order.
	 */
	AddCommentTaskBad(EnterpriseProductDetailsBad details, String productId, String uid, String type, String comment, String ukey, Object replyAdapter) {
		this.details = details;
		this.productId = productId;
		this.uid = uid;
		this.type = type;
		this.comment = comment;
		this.ukey = ukey;
		this.replyAdapter = replyAdapter;
	}

	@Override
	public void run() {
		AddCommentResult result = EnterpriseProductDetailsBad.getNetworkService().
				getService(Icontent.class, true).addComment(productId, uid, type, comment, this.details.getPassword(), ukey, this.details.getUid());
		// A null result posts nothing, so no feedback is shown.
		if (result != null) {
			this.details.uiHandler.post(new AddCommentRunnable(this, result, productId, comment, ukey, replyAdapter));
		}
	}
}
