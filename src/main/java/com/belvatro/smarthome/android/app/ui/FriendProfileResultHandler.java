package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.ApiException;

/**
 * Runs on the UI thread and always closes the progress dialog first. what 1 toasts and closes the
 * profile, 0 toasts the server message, and other codes toast the error in obj.
 */
class FriendProfileResultHandler extends Handler{
	final FriendProfileActivity owner;
	FriendProfileResultHandler(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public void handleMessage(Message msg) {
		owner.progressDialog.dismiss();
		if(msg.what==1)
		{
			Toast.makeText(owner, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			owner.finish();
		}else if(msg.what==0)
		{			
			Toast.makeText(owner, msg.obj.toString(), Toast.LENGTH_LONG).show();
		}else if(msg.obj instanceof ApiException)
		{
			((ApiException)msg.obj).showToast(owner);
		}else
		{
			Toast.makeText(owner, String.valueOf(msg.obj), Toast.LENGTH_LONG).show();
		}
	}
}
