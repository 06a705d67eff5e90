/*
 * Receives QxSubmitThread's single result message. It always dismisses activity.progressDialog
 * first, then shows msg.obj as a short toast for what 1, a long toast for what 0, and nothing for
 * what -1 (ApiException).
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class QxMessageHandler extends Handler {

	final MyFansQXActivity activity;
    QxMessageHandler(MyFansQXActivity myFansQXActivity) {
		this.activity = myFansQXActivity;
	}

	@Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        if (msg.what == 1) {
        	Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
          
        }else if(msg.what==0){
        	Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
        }else if(msg.what == -1){
            
        }
        
    }
}
