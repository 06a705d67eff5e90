/*
 * Opens the personal homepage screen for the user whose numeric id is stored in the tapped view's
 * tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.common.UIHandler;

class UserClickListener implements OnClickListener {
	final DiscussionCommentListAdapter owner;

	UserClickListener(DiscussionCommentListAdapter adapter) {
		owner = adapter;
	}

	public void onClick(View v) {
            // The tag must be a numeric string such as "42"; anything else throws
            // NumberFormatException.
            int userId = Integer.parseInt(v.getTag().toString());
            Intent it = new Intent(v.getContext(),
                    UIHandler.getPersonalHomepageClass());
            it.putExtra("user", userId);
            // Needed because the view's context may not be an Activity, and starting an activity
            // from a non-Activity context requires a new task.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(it);
    }
}
