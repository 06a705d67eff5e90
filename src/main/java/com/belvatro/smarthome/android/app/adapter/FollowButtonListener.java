/*
 * Handles a tap on a friend-request follow button. It clears the button's background, then calls
 * FriendRequestAdapter.follow with the current user, the button's tag as target id and the fixed
 * flag "1".
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class FollowButtonListener implements View.OnClickListener {

		final FriendRequestAdapter adapter;

		FollowButtonListener(FriendRequestAdapter owner) {
			adapter = owner;
		}

		public void onClick(View v) {
			ImageView vi = (ImageView) v.findViewById(R.id.followbtn);
			vi.setBackgroundDrawable(null);
			String targetId = (String) v.getTag();
			String flag = "1";
			adapter.follow(AppContext.currentUserId, AppContext.currentUserName,targetId, flag);
			ImageView agreebtn=(ImageView) v.findViewById(R.id.followbtn);
			
		}

}
