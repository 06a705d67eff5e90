/*
 * Shows results posted to the approve screen on the UI thread: what 1 puts the text of obj in
 * tipText, what 0 toasts it, and any other code is ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ApplyApproveTipHandler extends Handler{
	final ApplyApproveActivity owner;
    ApplyApproveTipHandler(ApplyApproveActivity owner){
    	this.owner=owner;
    }
	@Override
	public void handleMessage(Message msg) {
		if(msg.what==1)
		{
			// Concatenating with an empty string turns a null obj into the text "null" instead of
			// throwing.
			owner.tipText.setText(""+msg.obj);
			;
		}else if(msg.what==0)
		{
			Toast.makeText(owner, msg.obj.toString(), Toast.LENGTH_LONG).show();			
			;
		}else
		{
			;
		}
		
	}
}
