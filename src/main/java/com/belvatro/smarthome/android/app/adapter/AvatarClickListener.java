/*
 * Handles clicks on a post's avatar by parsing the clicked view's tag, which ShareMsgHolder sets
 * to the poster's user ID, as an int.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {

	final ShareMsgHolder holder;

	AvatarClickListener(ShareMsgHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		Integer.parseInt(v.getTag().toString());
	}

}
