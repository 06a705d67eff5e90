/*
 * Click listener that only finishes the AboutActivity it was built with.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener
{
	FinishOnClickListener(AboutActivity activity) 
	{
		this.activity = activity;
	}
	
	final AboutActivity activity;
	

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
