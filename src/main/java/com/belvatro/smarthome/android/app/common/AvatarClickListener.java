/*
 * A clickable text span that starts the personal homepage activity for the user it was built with,
 * passing the id and name as extras.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tapped @name in a comment opens that user's homepage.
 */
class AvatarClickListener extends ClickableSpan {
	private final String userName;
	private final String userId;

	AvatarClickListener(String userName, String userId) {
		this.userName = userName;
		this.userId = userId;
	}

	@Override
	public void onClick(View widget) {
		Intent intent = new Intent(widget.getContext(), UIHandler.getPersonalHomepageClass());
		// Both extras are put as given, null included.
		intent.putExtra("userid", userId);
		intent.putExtra("username", userName);
		widget.getContext().startActivity(intent);
	}
}
