/*
 * Opens the personal homepage of the user whose numeric id is the clicked view's tag, passing that
 * id as the int extra "user".
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class UserProfileClickListener implements View.OnClickListener {
	final CommentListAdapter host;

	UserProfileClickListener(CommentListAdapter host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		// A missing or non-numeric tag throws here.
		int uid = Integer.parseInt(v.getTag().toString());
		Intent intent = new Intent(v.getContext(), UIHandler.getPersonalHomepageClass());
		intent.putExtra("user", uid);
		// NEW_TASK lets the start succeed when the view's context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		v.getContext().startActivity(intent);

	}
}
