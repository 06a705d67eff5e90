/*
 * Applies a discussion status to the third management button. It sets the label, stores the action
 * string as the tag that ManageButtonClickListener dispatches on, and enables the button.
 */
package com.belvatro.smarthome.android.app.v2;

import android.widget.TextView;

class ShowStatusUpdater implements Runnable{

	final LoadEventStatusTask owner;
	private final String text;
	private final String tag;
	
	ShowStatusUpdater(LoadEventStatusTask owner, String val,String tagVal){
		this.owner = owner;
		this.text = val;
		this.tag = tagVal;
	}
	@Override
	public void run() {
		
		TextView btn =  (TextView)(owner.activity.buttons[2]);
		btn.setText(text);
		owner.activity.buttons[2].setTag(tag);
		owner.activity.buttons[2].setEnabled(true);
		
	}
	
}
