/*
 * Shows the server's msg as a short toast; the post thread hands it to the handler so the Toast is
 * made on that thread.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.Toast;

class  ToastMessageRunnable implements Runnable {
	final AnonymousCommentPostThread owner;
	private final View view;
	private final String msg;

	ToastMessageRunnable(AnonymousCommentPostThread owner, View view, String msg) {
		this.owner = owner;
		this.view = view;
		this.msg = msg;
	}

	public void run() {
		// Concatenating with "" turns a null msg into the text "null".
		Toast.makeText(this.view.getContext(), "" + this.msg,
				 Toast.LENGTH_SHORT).show();
	}
}
