/*
 * Handles a server reply and always dismisses the progress dialog first. On what 1 it empties
 * cities, calls fetchColumns for the current user, refreshes the adapter and grid, and toasts obj.
 * On what 0 it only toasts obj, and other codes do nothing more.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class ColumnEditRefreshHandler extends Handler {
			ColumnEditRefreshHandler(ColumnEditActivity activity) {
				this.activity = activity;
		}

			final ColumnEditActivity activity;
			public void handleMessage(Message msg)	{
				activity. dialog .dismiss();
			   if (msg.what == 1) {
					// delete all the columns , fetch them again!	
activity. cities .clear();
activity. fetchColumns( AppContext.currentUserId, AppContext.currentUserName);
				activity. cityAdapter .notifyDataSetChanged();
			activity. gridview .refresh();
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG ).show();
			} 
			else if (msg.what == 0){
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG ).show();
			}
			}
}
