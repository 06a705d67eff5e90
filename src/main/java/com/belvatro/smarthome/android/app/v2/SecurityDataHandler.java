/*
 * On code 1 it passes msg.obj, which must be a List, to the settings activity's applySecurityList.
 * Every message, including 1, then goes on to Handler's default handleMessage.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;

class SecurityDataHandler extends Handler {
	final SecuritySettingsActivity activity;

	SecurityDataHandler(final SecuritySettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			Log.d("handleMessage", "DATA_LOAD_FINISH");
			activity. applySecurityList( (List) msg.obj);
			
		}
				
	    super.handleMessage(msg);
	} 
	
}
