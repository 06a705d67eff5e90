/*
 * Shows the server message from a DeleteThread result as a long toast on the main thread, for what
 * 1 and for what 0 with a non-null obj; what -1, which carries an ApiException, shows nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class DeleteResultHandler extends Handler {
	final ItemGridAdapter owner;
	private final View view;

	DeleteResultHandler(ItemGridAdapter itemGridAdapter, View view) {
		owner = itemGridAdapter;
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			// 这里只处理成功的事件
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == 0 && msg.obj != null) {
			// 0处理的是不成功的
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
		}
	}
}
