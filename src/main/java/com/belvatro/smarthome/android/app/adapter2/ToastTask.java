/*
 * Shows a short toast with the given message. The empty-string concatenation turns a null message
 * into the text "null".
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.widget.Toast;

class ToastTask implements Runnable {
	final RelationListAdapter owner;
	private final String message;

	ToastTask(RelationListAdapter relationListAdapter, String string) {
		owner = relationListAdapter;
		message = string;
	}

	@Override
	public void run() {
		Toast.makeText(owner.context, "" + message, Toast.LENGTH_SHORT).show();
	}

}
