/*
 * Installs the loader's newly built adapter on the list; it is posted after each load pass.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class SetAdapterRunnable implements Runnable {
	final ShareChannelLoadTask task;

	SetAdapterRunnable(ShareChannelLoadTask task) {
		this.task = task;
	}

	public void run() {
		this.task.loader.fragment.listView
				.setAdapter(this.task.loader.adapter);
	}
}
