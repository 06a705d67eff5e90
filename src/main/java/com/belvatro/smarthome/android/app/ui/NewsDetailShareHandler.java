/*
 * On every message, whatever its what, raises activity.status by one and shows the new count in
 * viewCountView as "(n)".
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class NewsDetailShareHandler extends Handler {


    final NewsDetailActivity activity;

    NewsDetailShareHandler(NewsDetailActivity newsDetailActivity) {
	super();
	this.activity = newsDetailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
  
    	// Example: status 4 shows "(5)", then status becomes 5.
    	activity.viewCountView.setText("("+(activity.status+1)+")");
    	activity.status = activity.status+1;
    
    	if (msg.what == 1) {
        
    	} else if (msg.what == 0) {
    		
    		} else if (msg.what == -1) {
    			
    		}

    }
}
