/*
 * Click handler for one popup menu entry. It closes the popup, then runs the task for its action
 * tag on the shared thread pool against the post it was built with.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.PopupWindow;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.model.CommentEntity;

public class PopupActionListener implements OnClickListener {
	final DiscussionCommentListAdapter owner;
	String action;
	PopupWindow popup;
    final CommentEntity post;

    
	public PopupActionListener(DiscussionCommentListAdapter adapter,
			PopupWindow pw, String tag, CommentEntity post) {
		owner = adapter;
		action = tag;
		popup = pw;
		this.post = post;
	}

	@Override
	public void onClick(View view) {
		
		Log.d("Ruiwen", "click:" + action);
		// Dismissed before the task is queued, so the popup closes even when the action fails.
		popup.dismiss();
		
		// The tags top, up, delete, shutup and dismiss map to TopActionRunnable, UpActionRunnable,
		// CommentDeleteTask, ZanCancelTask and ZanTask; any other tag only closes the popup.
		if ("top".equals(action)) {
			ThreadPoolHelper.execute(new TopActionRunnable(this));
		} else if ("up".equals(action)) {
			ThreadPoolHelper.execute(new UpActionRunnable(this));
		} else if ("delete".equals(action)) {
			ThreadPoolHelper.execute(new CommentDeleteTask(this));
		} else if ("shutup".equals(action)) {
			ThreadPoolHelper.execute(new ZanCancelTask(this));
		} else if ("dismiss".equals(action)) {
			ThreadPoolHelper.execute(new ZanTask(this));
		}
		
	}

}
