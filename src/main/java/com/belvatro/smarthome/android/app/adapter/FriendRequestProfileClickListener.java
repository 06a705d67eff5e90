/*
 * Opens the homepage activity that UIHandler.getPersonalHomepageClass returns. The clicked view's
 * tag, parsed as an int, goes into the "user" extra; a non-numeric tag throws
 * NumberFormatException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class FriendRequestProfileClickListener implements View.OnClickListener {

	final FriendRequestAdapter adapter;

	FriendRequestProfileClickListener(FriendRequestAdapter owner) {
		adapter = owner;
	}

	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(),
				UIHandler
						.getPersonalHomepageClass());
		intent.putExtra("user", Integer.parseInt(v.getTag().toString()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		v.getContext().startActivity(intent);

	}

}
