/*
 * Toggles the signed-in user's like on the article. refreshing acts as the liked flag, and
 * dialogType holds the like count shown in authorView. Each tap sends the request through
 * submitData and updates the count and icon at once, without waiting for the server. Nothing
 * happens when the login check fails.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.R;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * 顶
 */
class LikeClickListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	LikeClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity,
				activity.context)) {
			if (activity.refreshing) {
				System.out.println("取消赞。。。。。。。。。。。。" + activity.blogId);
				// Operation "2" withdraws the like; the branch below sends "1" to add it.
				activity.submitData("art", AppContext.currentUserId, activity.blogId+"", "1", "2",
						AppContext.currentUserName, "");

				// The label is set from dialogType - 1 before the field is lowered at the end of
				// the branch; for example, a count of 5 shows "(4)" and then dialogType becomes 4.
				activity.authorView.setText("(" + (activity.dialogType - 1) + ")"); // 将顶的数字减去一

				Drawable drawable = activity.resources.getDrawable(R.drawable.zan_off);
				// setCompoundDrawables draws with the drawable's own bounds, so they are set to
				// its minimum size first.
				drawable.setBounds(0, 0,
						drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				activity.authorView.setCompoundDrawables(
						drawable, null, null, null);

				activity.dialogType -= 1;
				activity.refreshing = false;
			} else {
				System.out.println("赞。。。。。。。。。。。。" + activity.blogId);
				activity.submitData("art", AppContext.currentUserId, activity.blogId+"", "1", "1",
						AppContext.currentUserName, "");
				// This branch mirrors the other: a count of 5 shows "(6)", then dialogType becomes
				// 6 and refreshing true, so the next tap withdraws the like.
				activity.authorView.setText("(" + (activity.dialogType + 1) + ")");
				activity.refreshing = true;

				Drawable drawable = activity.resources.getDrawable(R.drawable.zan_on);
				drawable.setBounds(0, 0,
						drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				activity.authorView.setCompoundDrawables(
						drawable, null, null, null);

				activity.dialogType += 1;
			}
		}
	}
}
