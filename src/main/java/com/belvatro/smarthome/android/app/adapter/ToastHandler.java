/*
 * Shows a report result as a Toast on the anchor view's context: short for what 1, long for what
 * 0, nothing for -1. It handles messages on the Looper of the thread that built it.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class ToastHandler extends Handler {

	final ShareListAdapter owner;
	private final View anchorView;

    ToastHandler(ShareListAdapter adapter, View anchorView) {
		this.owner = adapter;
		this.anchorView = anchorView;
	}

    @Override
    public void handleMessage(Message msg) {
        
    	if (msg.what == 1) {
        	Toast.makeText(anchorView.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
        } else if(msg.what == 0){
        	Toast.makeText(anchorView.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
        }else if(msg.what == -1){
        	// 请求出错时不做处理
        }
    }
    
}
