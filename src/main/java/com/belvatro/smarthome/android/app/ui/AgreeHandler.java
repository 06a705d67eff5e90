/*
 * Shows the result of a server call on the UI thread: it closes the activity's progress dialog
 * and, on success, increments requestType, shows it in dateView and toasts the server text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AgreeHandler extends Handler {


    final NewsDetailActivity activity;

    AgreeHandler(NewsDetailActivity newsDetailActivity) {
	super();
	this.activity = newsDetailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
	activity.progressDialog.dismiss();
	// what 1 shows the incremented count, 0 shows a long toast, and -1 only closes the dialog.
	if (msg.what == 1) {
	    activity.dateView.setText("("+(activity.requestType +1) +")");
	    activity.requestType++;
	    Toast.makeText(activity, msg.obj.toString(),
		    Toast.LENGTH_SHORT).show();
	} else if (msg.what == 0) {
	    Toast.makeText(activity, msg.obj.toString(),
		    Toast.LENGTH_LONG).show();
	} else if (msg.what == -1) {
	}
    }
}
