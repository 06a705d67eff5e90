/*
 * Handles a server reply and always dismisses the dialog first. On what 1 it stores obj's text as
 * customColumnKey before calling loadCustomColumns. On what 0 it toasts obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ColumnEditResultHandler extends Handler {
	ColumnEditResultHandler(ColumnEditActivity activity) {
		this.activity = activity;
	}

	final ColumnEditActivity activity;
		public void handleMessage(Message msg)
		{
			activity. dialog .dismiss();
		   if (msg.what == 1) {
			  activity. customColumnKey  = msg.obj .toString();  
		   activity. loadCustomColumns();
		} 
		else if (msg.what == 0){
		Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG ).show();
		}
		}
}
