/*
 * Click listener that closes the given ActivitiesMamagementActivity by calling its finish on every
 * click.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	
	final ActivitiesMamagementActivity activity;
	
	FinishClickListener(ActivitiesMamagementActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
