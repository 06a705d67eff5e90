/*
 * Runnable run on the UI thread that shows a toast with a fixed label prefixed to the server
 * message, using the task's activity as context.
 */
package com.belvatro.smarthome.android.app.v2;

import org.holoeverywhere.widget.Toast;

class CreateResultToast implements Runnable {
	final CreateDiscussionTask task;
	private final String message;
	
	CreateResultToast(CreateDiscussionTask task, String message) {
		this.task = task;
		this.message = message;
	}
	
	@Override
	public void run() {
		try {
			Toast.makeText(task.activity, "创建讨论区:"+message, 100).show();	
		} catch (Exception e) {		
			e.printStackTrace();
		}
	}
}
