/*
 * Click listener that calls restartActivity() on the ShakeAliasActivity for any view it is
 * attached to.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

class ShakeAliasClickListener implements View.OnClickListener {

	final ShakeAliasActivity activity;

	ShakeAliasClickListener(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.restartActivity();
	}

}
