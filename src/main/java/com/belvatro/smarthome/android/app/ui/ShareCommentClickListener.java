/*
 * Once UIHandler.checkLoginState passes, opens CommentPubActivity with the share id as the FID
 * string extra; startActivityForResult with code 88 lets the detail activity react when the
 * composer returns.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareCommentClickListener implements View.OnClickListener {
	final ShareDetailActivity activity;

	ShareCommentClickListener(final ShareDetailActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(
				this.activity, v.getContext())) {
			Intent i = new Intent(this.activity, CommentPubActivity.class);
			i.putExtra("chanel", "Share");
			i.putExtra("FID", this.activity.shareId + "");
			this.activity.startActivityForResult(i, 88);
		}
	}

}
