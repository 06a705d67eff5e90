/*
 * Opens the personal homepage screen for the user whose id is stored as a string tag on the
 * clicked avatar view.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class AvatarClickListener implements View.OnClickListener {
	final RelationViewHolder owner;

	AvatarClickListener(RelationViewHolder relationViewHolder) {
		owner = relationViewHolder;
	}

	@Override
	public void onClick(View view) {
		System.out.println("user_image_icon  onclicklistener...."
				+ owner.avatarView);

		// RelationViewHolder.bindView sets this tag to the numeric user id as text. A missing or
		// non-numeric tag makes parseInt throw.
		String newId = (String) view.getTag();
		Intent intent = new Intent(view.getContext(),
				UIHandler.getPersonalHomepageClass());
		intent.putExtra("user", Integer.parseInt(newId));
		// Starting an activity from a context that is not an activity needs the new-task flag.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		view.getContext().startActivity(intent);
	}
}
