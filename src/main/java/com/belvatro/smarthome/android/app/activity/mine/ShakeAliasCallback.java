/*
 * Dialog listener that restarts the shake screen on either button, because onCancel simply calls
 * onConfirm.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

class ShakeAliasCallback implements TwoButtonDialogListener {

	final ShakeAliasActivity activity;

	ShakeAliasCallback(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.restartActivity();
	}

	@Override
	public void onCancel() {
		onConfirm();
	}

}
