/*
 * Closes the help screen when its back control is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class HelpBackClickListener implements View.OnClickListener {
	final HelpActivity owner;
	HelpBackClickListener(HelpActivity owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		owner.finish();
	}

}
