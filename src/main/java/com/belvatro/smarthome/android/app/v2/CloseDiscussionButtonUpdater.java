/*
 * Runnable posted to the activity's handler after creation succeeds; it relabels buttons[2] with a
 * fixed text and tags it "close".
 */
package com.belvatro.smarthome.android.app.v2;

import android.widget.TextView;

class CloseDiscussionButtonUpdater implements Runnable {
	final CreateDiscussionTask task;
	
	CloseDiscussionButtonUpdater(CreateDiscussionTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		((TextView) this.task.activity.buttons[2]).setText("关闭讨论区");
		this.task.activity.buttons[2].setTag("close");
	}
}
