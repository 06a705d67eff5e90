/*
 * After an "ok" callServer15 reply for "1", relabels the activity's third button to "开通讨论区" and
 * tags it "open".
 */
package com.belvatro.smarthome.android.app.v2;

import android.widget.TextView;

class OpenTopicUiRunnable implements Runnable {
	final OpenTopicRunnable parent;

	OpenTopicUiRunnable(OpenTopicRunnable parent) {
		this.parent = parent;
	}

	public void run() {
		((TextView) this.parent.activity.buttons[2]).setText("开通讨论区");
		this.parent.activity.buttons[2].setTag("open");
	}
}
