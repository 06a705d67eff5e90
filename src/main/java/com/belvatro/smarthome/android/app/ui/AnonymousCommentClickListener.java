/*
 * Opens the comment composer for an anonymous share, but only after UIHandler.checkLoginState
 * passes; the activity's shareID goes along as a string FID extra, and the result comes back to
 * the activity under request code 88.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class AnonymousCommentClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousCommentClickListener(final ShareDetailNiMingActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(
				this.activity, v.getContext())) {
			Intent i = new Intent(this.activity, CommentPubActivity.class);
			i.putExtra("chanel", "Share");
			i.putExtra("FID", this.activity.shareID + "");
			i.putExtra("DisRumour", 2);
			this.activity.startActivityForResult(i, 88);
		}
	}

}
