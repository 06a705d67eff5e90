/*
 * Runs SubmitThread's result on the thread that created it, dismisses the adapter's progress
 * dialog, and shows the server's message as a long toast when what is 0.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import org.holoeverywhere.widget.Toast;

class ProgressHandler extends Handler {
	final ApplyAdapter adapter;

	ProgressHandler(ApplyAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		// 收到消息了
		adapter.progressDialog.dismiss();

		if (msg.what == 1)
		{
		} else if (msg.what == 0) {
			Toast.makeText(adapter.context, msg.obj.toString(),
					Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
		}
	}
}
