/*
 * Closes the registration problems screen when the view this listener is attached to is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ProblemsCloseListener implements View.OnClickListener{
	final RegisterProblemsActivity activity;
	ProblemsCloseListener(RegisterProblemsActivity activity){
	this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();		
	}

}
