package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.content.Icontent;
import com.belvatro.generate.content.addComment.AddCommentResult;

/**
 * Posts a comment from a background thread. A non-null result is passed to the UI handler.
 */
class AddCommentTask implements Runnable {

	final EnterpriseProductDetails details;
	private final String productId;
	private final String type;
	private final String uid;
	private final String comment;
	private final String ukey;
	private final Object tag;

	AddCommentTask(EnterpriseProductDetails details, String productId, String type, String uid, String comment, String ukey, Object tag) {
		this.details = details;
		this.productId = productId;
		this.type = type;
		this.uid = uid;
		this.comment = comment;
		this.ukey = ukey;
		this.tag = tag;
	}

	@Override
	public void run() {
		// Argument order is product id, type, uid, comment, password, ukey, then the activity's
		// own uid.
		AddCommentResult result = EnterpriseProductDetails.getNetworkService().
				getService(Icontent.class, true).addComment(productId, type, this.uid, comment, this.details.getPassword(), ukey, this.details.getUid());
		// A null result posts nothing, so no toast appears.
		if (result != null) {
			this.details.uiHandler.post(new AddCommentResultTask(this, result, productId, comment, ukey, tag));
		}
	}
}
