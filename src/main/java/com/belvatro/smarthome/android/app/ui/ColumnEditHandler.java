/*
 * Handles a server reply. On what 1 it stores obj's text as columnKey before calling
 * loadUserColumns, so the key is in place when that call runs. On what 0 it toasts obj, and other
 * codes are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ColumnEditHandler extends Handler {
		ColumnEditHandler(ColumnEditActivity activity) {
			this.activity = activity;
	}

		final ColumnEditActivity activity;
		public void handleMessage(Message msg)	{
		   if (msg.what == 1) {
			   activity. columnKey  = msg.obj .toString();  
			   activity. loadUserColumns();
			} 
			else if (msg.what == 0){
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG ).show();
			}
		}
}
