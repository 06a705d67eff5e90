/*
 * Opens the personal homepage activity for the user whose numeric id is the tapped view's tag,
 * passing it as the int extra "user".
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ProfileClickListener implements OnClickListener {
	final NewsCommentListAdapter owner;

	ProfileClickListener(NewsCommentListAdapter adapter) {
		owner = adapter;
	}

	@Override
	public void onClick(View v) {
		int userId = Integer.parseInt(v.getTag().toString());

		Intent intent = new Intent(v.getContext(), UIHandler.getPersonalHomepageClass());
		intent.putExtra("user", userId);
		// NEW_TASK lets the activity start from the view's context even when that context is not
		// an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		v.getContext().startActivity(intent);
	}
}
