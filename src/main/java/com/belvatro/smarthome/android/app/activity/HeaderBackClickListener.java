/*
 * Click handler that does not act on the activity itself: it logs the click and posts a ClickEvent
 * with code 3 on the application's shared event bus, so any reaction is left to whichever
 * subscribers receive it.
 */
package com.belvatro.smarthome.android.app.activity;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.fragment.ClickEvent;

class HeaderBackClickListener implements android.view.View.OnClickListener {
	
	HeaderBackClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	final MainActivity activity;
	
	@Override
	public void onClick(View v) {
		Log.d("dcf", "image_header_detail_back  ");
		ClickEvent clickEvent = new ClickEvent();
		clickEvent.code = 3;
		
		Log.d("dcf", "bu 事件总线准备发送的事件"+clickEvent);
		
		BelvatroApplication.getLocalDataStore().getBus().post(clickEvent);		
	}
}
