package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * Opens the personal homepage screen for the user id held in the clicked view's tag.
 */
class OpenUserClickListener implements View.OnClickListener {


	OpenUserClickListener(  FollowAdapter owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		Intent intent = new Intent(view.getContext(), UIHandler.getPersonalHomepageClass());

		// The tag must parse as an int, or parseInt throws.
		intent.putExtra("user", Integer.parseInt(view.getTag().toString()));
		// The new-task flag is needed when the view's context is not an
		// Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		view.getContext().startActivity(intent);
	}

	final FollowAdapter owner;
}
