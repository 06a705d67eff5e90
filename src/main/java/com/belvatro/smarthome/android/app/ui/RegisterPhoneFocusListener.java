/*
 * When focus changes and the phone input no longer has focus, runs the entered number through
 * checkSmsCode and only prints the result.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class RegisterPhoneFocusListener implements View.OnFocusChangeListener{
	final RegisterActivity activity;

	RegisterPhoneFocusListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The test reads phoneInput's own focus, not the hasFocus argument.
		if(!activity.phoneInput.hasFocus()) {
		    String phoneNum=activity.phoneInput.getText().toString();
		    boolean flag=activity.checkSmsCode(phoneNum);
		    System.out.println(""+flag);
		}
	}
	
}
